/*
 * Stand-in for the application server's EJB container, written from what the generated
 * beans call; not the product's code.
 */
package com.sun.ejb.spi.container;

import com.sun.jdo.api.persistence.support.Transaction;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The container of one CMP entity bean, found in META-INF/ejb-jar.xml by its concrete class's
 * superclass. It hands out the local home and local objects and runs every call in the
 * caller's transaction, or in one of its own.
 */
public class Container {
    private static final Map<String, Container> CONTAINERS = new HashMap<>();
    private static final Map<String, Element> ENTITIES = new HashMap<>();
    /** The cmr-fields, as "ejb-name.field", each with the other side's cmr-field or null. */
    private static final Map<String, String> RELATIONSHIPS = new HashMap<>();

    static {
        try (InputStream in = Container.class.getClassLoader().getResourceAsStream("META-INF/ejb-jar.xml")) {
            Document descriptor = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            NodeList entities = descriptor.getElementsByTagName("entity");
            for (int i = 0; i < entities.getLength(); i++) {
                ENTITIES.put(text((Element) entities.item(i), "ejb-class"), (Element) entities.item(i));
            }
            NodeList relations = descriptor.getElementsByTagName("ejb-relation");
            for (int i = 0; i < relations.getLength(); i++) {
                NodeList roles = ((Element) relations.item(i)).getElementsByTagName("ejb-relationship-role");
                relate((Element) roles.item(0), (Element) roles.item(1));
                relate((Element) roles.item(1), (Element) roles.item(0));
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final String ejbName;
    private final Class<?> beanClass;
    private final Class<?> stateClass;
    private final Class<?> localInterface;
    private final EJBLocalHome home;

    private Container(String concreteClassName) throws ReflectiveOperationException {
        beanClass = Class.forName(concreteClassName);
        Element entity = ENTITIES.get(beanClass.getSuperclass().getName());
        ejbName = text(entity, "ejb-name");
        stateClass = (Class<?>) beanClass.getMethod("jdoGetJdoInstanceClass").invoke(null);
        localInterface = Class.forName(text(entity, "local"));
        home = (EJBLocalHome) Proxy.newProxyInstance(beanClass.getClassLoader(),
                new Class<?>[] {Class.forName(text(entity, "local-home"))}, this::callHome);
    }

    /** Deploys the bean of this concrete class and returns its local home. */
    public static EJBLocalHome deploy(Class<?> concreteImplClass) {
        return forConcreteClass(concreteImplClass.getName()).home;
    }

    public static synchronized Container forConcreteClass(String concreteClassName) {
        Container container = CONTAINERS.get(concreteClassName);
        if (container == null) {
            try {
                container = new Container(concreteClassName);
            } catch (ReflectiveOperationException e) {
                throw new EJBException(e);
            }
            CONTAINERS.put(concreteClassName, container);
        }
        return container;
    }

    /** Starts a transaction for the calling thread: the calls that follow join it. */
    public static void begin() {
        Transaction.begin();
    }

    /** Stores each bean of the thread's transaction, then tells the registered beans it ended. */
    public static void commit() {
        Transaction tx = Transaction.current();
        try {
            for (EntityBean bean : tx.getInstances().values()) {
                bean.ejbStore();
            }
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
        tx.commit();
    }

    public static boolean isRelationship(Class<?> stateClass, String field) {
        return RELATIONSHIPS.containsKey(cmrField(stateClass, field));
    }

    /** The other side's field of a relationship, null for a one-way relationship. */
    public static String inverse(Class<?> stateClass, String field) {
        return RELATIONSHIPS.get(cmrField(stateClass, field));
    }

    public static boolean isLocalObjectOf(Object o, String ejbName) {
        return Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof LocalObject local
                && local.container.ejbName.equals(ejbName);
    }

    public EJBLocalObject localObject(Object key) {
        return (EJBLocalObject) Proxy.newProxyInstance(beanClass.getClassLoader(), new Class<?>[] {localInterface},
                new LocalObject(this, key));
    }

    private static synchronized String cmrField(Class<?> stateClass, String field) {
        for (Container container : CONTAINERS.values()) {
            if (container.stateClass == stateClass) {
                return container.ejbName + "." + field;
            }
        }
        return null;
    }

    private static void relate(Element role, Element other) {
        String field = text(role, "cmr-field-name");
        if (field != null) {
            RELATIONSHIPS.put(text(role, "ejb-name") + "." + field, text(other, "cmr-field-name"));
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /**
     * create: a new instance through ejbCreate and ejbPostCreate; findX: ejbFindX on a pooled
     * instance, keys turned into local objects; any other home method: ejbHomeX.
     */
    private Object callHome(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        switch (name) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return ejbName + " home";
            default:
                return inTransaction(() -> {
                    if (name.equals("create")) {
                        return create(method, args);
                    }
                    EntityBean pooled = newInstance(new Context(null));
                    if (!name.startsWith("find")) {
                        return invoke(pooled, "ejbHome" + Character.toUpperCase(name.charAt(0)) + name.substring(1), method, args);
                    }
                    Object found = invoke(pooled, "ejbF" + name.substring(1), method, args);
                    if (!(found instanceof Collection<?> keys)) {
                        return localObject(found);
                    }
                    List<EJBLocalObject> objects = new ArrayList<>();
                    for (Object key : keys) {
                        objects.add(localObject(key));
                    }
                    return objects;
                });
        }
    }

    private EJBLocalObject create(Method method, Object[] args) throws Exception {
        Context context = new Context(null);
        EntityBean bean = newInstance(context);
        context.key = invoke(bean, "ejbCreate", method, args);
        Transaction.current().getInstances().put(new LocalObject(this, context.key), bean);
        invoke(bean, "ejbPostCreate", method, args);
        return localObject(context.key);
    }

    private EntityBean newInstance(Context context) throws Exception {
        EntityBean bean = (EntityBean) beanClass.getDeclaredConstructor().newInstance();
        bean.setEntityContext((EntityContext) Proxy.newProxyInstance(beanClass.getClassLoader(),
                new Class<?>[] {EntityContext.class}, context));
        return bean;
    }

    private static Object invoke(EntityBean bean, String name, Method method, Object[] args) throws Exception {
        return bean.getClass().getMethod(name, method.getParameterTypes()).invoke(bean, args);
    }

    /**
     * Runs the call in the thread's transaction or in its own. A bean's application exception
     * reaches the client as it is, a runtime exception as EJBException.
     */
    private static Object inTransaction(Callable<Object> call) throws Throwable {
        boolean own = Transaction.current() == null;
        if (own) {
            begin();
        }
        try {
            return call.call();
        } catch (Throwable thrown) {
            Throwable cause = thrown instanceof InvocationTargetException ? thrown.getCause() : thrown;
            throw cause instanceof RuntimeException && !(cause instanceof EJBException)
                    ? new EJBException((RuntimeException) cause) : cause;
        } finally {
            // The transaction this method began is committed here even when the call threw, so the
            // bean's changes stand; an EJB container rolls back a transaction it started when the
            // bean throws a system exception.
            if (own) {
                commit();
            }
        }
    }

    /** A local object: equal by container and key; a call runs on the transaction's instance for its key. */
    private record LocalObject(Container container, Object key) implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "getPrimaryKey":
                    return key;
                case "getEJBLocalHome":
                    return container.home;
                case "isIdentical":
                case "equals":
                    return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                            && equals(Proxy.getInvocationHandler(args[0]));
                case "hashCode":
                    return hashCode();
                case "toString":
                    return container.ejbName + "[" + key + "]";
                default:
                    return inTransaction(() -> call(method, args));
            }
        }

        private Object call(Method method, Object[] args) throws Exception {
            Map<Object, EntityBean> instances = Transaction.current().getInstances();
            EntityBean bean = instances.get(this);
            if (bean == null) {
                // This container makes a fresh instance and calls ejbLoad on it straight away,
                // with no ejbActivate first; an EJB container calls ejbActivate when it gives a
                // pooled instance an identity, and only then ejbLoad.
                bean = container.newInstance(container.new Context(key));
                bean.ejbLoad();
                instances.put(this, bean);
            }
            if (method.getName().equals("remove")) {
                bean.ejbRemove();
                instances.remove(this);
                return null;
            }
            return Container.invoke(bean, method.getName(), method, args);
        }
    }

    /** An entity context: its key is set once ejbCreate has returned it. */
    private final class Context implements InvocationHandler {
        private Object key;

        Context(Object key) {
            this.key = key;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "getPrimaryKey":
                    return key;
                case "getEJBLocalObject":
                    return localObject(key);
                case "getEJBLocalHome":
                    return home;
                default:
                    // Every other EntityContext method, such as setRollbackOnly, getRollbackOnly
                    // or getCallerPrincipal, throws IllegalStateException in this stub, unlike an
                    // EJB container, which offers these to an entity bean during its business
                    // methods.
                    throw new IllegalStateException(method.getName() + " is not offered by this container.");
            }
        }
    }
}
