// Stand-in of the management node: finds the extensions of a kind among the container's beans.
package org.fenlario.core.plugin;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class PluginRegistry implements ApplicationContextAware {
    private ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        this.context = context;
    }

    public <T> List<T> getExtensionList(Class<T> clz) {
        return new ArrayList<>(context.getBeansOfType(clz).values());
    }
}
