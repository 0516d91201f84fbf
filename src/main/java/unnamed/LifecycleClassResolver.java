/*
 * Classifies a lifecycle observer class as 1 or 2 and memoizes the answer in typeCache: 2 means
 * adapter constructors were found and stored in callbackCache, and 1 means none apply. The lookup
 * first tries a generated adapter class beside the observer, then annotated methods recorded in
 * ClassInfoCache, then recursively the observer's LifecycleListener supertypes, whose stored
 * constructors are merged. invokeAdapterConstructor builds an adapter from one of those stored
 * constructors.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleClassResolver {
    /**
     * Maps a class to its resolved type, boxed 1 or 2. It is checked first, so a class already
     * resolved returns at once and recursion over shared supertypes reuses earlier results.
     */
    public static final HashMap typeCache = new HashMap();
    /**
     * Maps a class to its list of adapter constructors. It is written only when a class resolves
     * to 2, so any supertype that resolved to 2 has an entry here.
     */
    public static final HashMap callbackCache = new HashMap();

    public static int resolveObserverType(Class klass) {
        Integer cachedType = (Integer) typeCache.get(klass);
        if (cachedType != null) {
            return cachedType.intValue();
        }
        String canonicalName = klass.getCanonicalName();
        int type = 1;
        // Classes without a canonical name, such as anonymous or local classes, skip all lookups
        // and resolve to 1.
        if (canonicalName != null) {
            List adapterConstructors = null;
            Constructor constructor;
            try {
                Package parentPackage = klass.getPackage();
                String name = klass.getCanonicalName();
                String pkg = parentPackage != null ? parentPackage.getName() : "";
                if (!pkg.isEmpty()) {
                    name = name.substring(pkg.length() + 1);
                }
                // The package prefix and its dot are stripped, nested-class dots become
                // underscores and the suffix is added; for example a.b.Outer.Inner gives
                // a.b.Outer_Inner_LifecycleAdapter.
                String adapterName = StringOps.replace(name, ".", "_").concat("_LifecycleAdapter");
                String adapterClassName;
                if (pkg.isEmpty()) {
                    adapterClassName = adapterName;
                } else {
                    adapterClassName = pkg + "." + adapterName;
                }
                // The adapter must declare a constructor taking the observer class; it is made
                // accessible so that a non-public adapter can still be called.
                constructor = Class.forName(adapterClassName).getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // With no adapter class, constructor stays null and the annotation and supertype
                // checks decide; an adapter lacking the matching constructor fails with a
                // RuntimeException instead.
                constructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            if (constructor != null) {
                callbackCache.put(klass, ListUtils.listOf(constructor));
                type = 2;
            } else {
                ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
                HashMap callbacks = classInfoCache.callbacks;
                Boolean cachedHasAnnotatedMethods = (Boolean) callbacks.get(klass);
                boolean hasAnnotatedMethods;
                // The scan stops at the first RouteTarget-annotated method and has ClassInfoCache
                // record the class's methods; a class with no such method is cached as FALSE.
                if (cachedHasAnnotatedMethods == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError error) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", error);
                    }
                    int length = methods.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            callbacks.put(klass, Boolean.FALSE);
                            hasAnnotatedMethods = false;
                            break;
                        }
                        Method method = methods[i];
                        if (((RouteTarget) method.getAnnotation(RouteTarget.class)) != null) {
                            classInfoCache.recordMethods(klass, methods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                        i++;
                    }
                } else {
                    hasAnnotatedMethods = cachedHasAnnotatedMethods.booleanValue();
                }
                // Classes with annotated methods keep type 1.
                if (!hasAnnotatedMethods) {
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        // A supertype of type 1 makes this class type 1 as well, and the method
                        // returns before any constructors are stored.
                        if (resolveObserverType(superclass) == 1) {
                            typeCache.put(klass, type);
                            return type;
                        }
                        // The superclass list is copied, so adding interface constructors later
                        // does not change the list stored for the superclass.
                        adapterConstructors = new ArrayList((Collection) callbackCache.get(superclass));
                    }
                    for (Class iface : klass.getInterfaces()) {
                        if (iface != null && LifecycleListener.class.isAssignableFrom(iface)) {
                            if (resolveObserverType(iface) == 1) {
                                typeCache.put(klass, type);
                                return type;
                            }
                            if (adapterConstructors == null) {
                                adapterConstructors = new ArrayList();
                            }
                            adapterConstructors.addAll((Collection) callbackCache.get(iface));
                        }
                    }
                    // Stays null when no supertype implements LifecycleListener, which leaves the
                    // class at type 1.
                    if (adapterConstructors != null) {
                        callbackCache.put(klass, adapterConstructors);
                        type = 2;
                    }
                }
            }
        }
        typeCache.put(klass, type);
        return type;
    }

    public static void invokeAdapterConstructor(Constructor constructor, LifecycleListener observer) {
        // Constructs the adapter around the observer; reflective failures, including an exception
        // thrown by the constructor itself, are wrapped in RuntimeException.
        try {
            constructor.newInstance(observer).getClass();
            // The created instance never passes the adapter type check.
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }
}
