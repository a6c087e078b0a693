// Stand-in of the management node: the Spring configuration of the node, with the plug-in's own bean definitions.
package org.fenlario.core;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.cascade.CascadeFacade;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.plugin.PluginRegistry;
import org.fenlario.core.thread.ThreadFacade;
import org.h2.jdbcx.JdbcDataSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.aspectj.EnableSpringConfigured;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * An H2 database in memory of its own for each context (schema made from the entities), the
 * node's facades, and @Configurable injection for the plug-in's objects made with new.
 */
@Configuration
@EnableSpringConfigured
@ImportResource("classpath*:springConfigXml/*.xml")
public class NodeConfig {
    @Bean
    public DataSource dataSource() {
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL("jdbc:h2:mem:" + Platform.getUuid() + ";DB_CLOSE_DELAY=-1");
        ds.setUser("sa");
        return ds;
    }

    @Bean
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
        LocalContainerEntityManagerFactoryBean emf = new LocalContainerEntityManagerFactoryBean();
        emf.setDataSource(dataSource);
        emf.setPackagesToScan("org.fenlario");
        emf.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Properties props = new Properties();
        props.setProperty("hibernate.hbm2ddl.auto", "create");
        props.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        emf.setJpaProperties(props);
        return emf;
    }

    @Bean
    public JpaTransactionManager transactionManager(EntityManagerFactory emf) {
        return new JpaTransactionManager(emf);
    }

    // Q, SQL and SQLBatch reach the database through this facade, statically
    @Bean
    public DatabaseFacade databaseFacade(EntityManagerFactory emf, PlatformTransactionManager txManager) {
        return new DatabaseFacade(emf, txManager);
    }

    @Bean
    public CloudBus cloudBus() {
        CloudBus bus = new CloudBus();
        AsyncBackupAspect.setBus(bus);
        return bus;
    }

    @Bean
    public ThreadFacade threadFacade() {
        return new ThreadFacade();
    }

    @Bean
    public PluginRegistry pluginRegistry() {
        return new PluginRegistry();
    }

    @Bean
    public CascadeFacade cascadeFacade() {
        return new CascadeFacade();
    }

    // ---- the service stand-ins: VM, load balancer, security group, volume cascade, metrics ----
    @Bean
    public org.fenlario.compute.vm.VmInstanceService vmInstanceService() {
        return new org.fenlario.compute.vm.VmInstanceService();
    }

    @Bean
    public org.fenlario.network.service.lb.LoadBalancerService loadBalancerService() {
        return new org.fenlario.network.service.lb.LoadBalancerService();
    }

    @Bean
    public org.fenlario.network.securitygroup.SecurityGroupService securityGroupService() {
        return new org.fenlario.network.securitygroup.SecurityGroupService();
    }

    @Bean
    public org.fenlario.compute.volume.VolumeCascadeExtension volumeCascadeExtension() {
        return new org.fenlario.compute.volume.VolumeCascadeExtension();
    }

    @Bean
    public org.fenlario.zwatch.MetricDataService metricDataService() {
        return new org.fenlario.zwatch.MetricDataService();
    }
}
