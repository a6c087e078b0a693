// Stand-in of the management node: the thread-context aspect, with no context to carry.
package org.fenlario.header;

public class HasThreadContextAspect {
    private static final HasThreadContextAspect INSTANCE = new HasThreadContextAspect();

    public static HasThreadContextAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Empty, unlike the real aspect, which copies the creating thread's context into the new
     * object.
     */
    public void ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(HasThreadContext obj) {
    }

    public static void ajc$interFieldInit$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContext(HasThreadContext obj) {
    }

    public static void ajc$interFieldInit$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$threadContextStack(HasThreadContext obj) {
    }

    public static void ajc$interFieldInit$org_fenlario_header_HasThreadContextAspect$org_fenlario_header_HasThreadContext$taskContext(HasThreadContext obj) {
    }
}
