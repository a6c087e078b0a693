/*
 * Defines the periodic task that asks the autoscaling manager to check the instance count of its
 * groups. The unit, interval and name come from the three getters, and run delegates wholly to
 * checkAutoScalingGroupInstance. The constructor stores the manager and prepares the thread
 * context fields that the HasThreadContextAspect accessor pairs below read and replace. The same
 * manager reference is what the other flow steps use to reach the bus.
 */
package org.fenlario.autoscaling;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.fenlario.core.thread.PeriodicTask;
import org.fenlario.header.HasThreadContextAspect;

class AutoScalingManagerImpl$1 implements PeriodicTask {

        /**
         * Flow steps holding this task as outer reach the bus through this field, as
         * outer.manager.bus.
         */
        final AutoScalingManagerImpl manager;

        @Override
        public TimeUnit getTimeUnit() {
            return TimeUnit.SECONDS;
        }

        @Override
        public long getInterval() {
            // This value is read from AutoScalingGlobalConfig on every call rather than cached.
            // Combined with SECONDS, a setting of 30 means a 30-second interval.
            return AutoScalingGlobalConfig.CHECK_THE_NUMBER_OF_INSTANCES_IN_THE_GROUP_INTERVAL.value(Long.class);
        }

        @Override
        public String getName() {
            return "check-the-number-of-instances-in-each-auto-scaling-group-task";
        }

        @Override
        public void run() {
            // All work and error handling happen in the manager. The task keeps no state beyond
            // the manager reference and the thread context fields.
            manager.checkAutoScalingGroupInstance();
        }

        AutoScalingManagerImpl$1(AutoScalingManagerImpl manager) {
            this.manager = manager;
            // initialise the thread context fields introduced by HasThreadContextAspect
            HasThreadContextAspect.ajc$interFieldInit$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContext(this);
            HasThreadContextAspect.ajc$interFieldInit$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContextStack(this);
            HasThreadContextAspect.ajc$interFieldInit$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$taskContext(this);
            // This call comes after the three field initialisers above, so the after advice sees
            // the fields already set up.
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        }

        /**
         * threadContext is read and replaced through this pair. The two pairs below do the same
         * for threadContextStack and taskContext.
         */
        public Map ajc$interFieldGet$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContext() {
            return this.threadContext;
        }

        public void ajc$interFieldSet$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContext(Map threadContext) {
            this.threadContext = threadContext;
        }

        public List ajc$interFieldGet$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContextStack() {
            return this.threadContextStack;
        }

        public void ajc$interFieldSet$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContextStack(List threadContextStack) {
            this.threadContextStack = threadContextStack;
        }

        public Map ajc$interFieldGet$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$taskContext() {
            return this.taskContext;
        }

        public void ajc$interFieldSet$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$taskContext(Map taskContext) {
            this.taskContext = taskContext;
        }

        // fields introduced by HasThreadContextAspect
        public Map<String, String> threadContext;
        public List<String> threadContextStack;
        public Map<Object, Object> taskContext;
    }
