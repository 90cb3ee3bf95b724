/*
 * Implements container-managed persistence for the Player entity bean by sending every persistent
 * field and the teams relationship to a JDO state object held in _jdoInstance. That object is
 * reached through a PersistenceManager taken from a factory shared by all instances. Lifecycle
 * callbacks obtain and drop the state object and the manager, and ejbCreate and ejbLoad register
 * the bean as a transaction Synchronization so that afterCompletion clears those references when
 * the transaction ends. Each finder and select method opens its own manager, builds its JDOQL
 * query once and caches it in a static field under a per-query monitor, then runs a copy, converts
 * the results and closes the manager in finally. setEntityContext must run first, because
 * jdoGetPersistenceManager throws while the shared factory is still null.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.JDODuplicateObjectIdException;
import com.sun.jdo.api.persistence.support.JDOException;
import com.sun.jdo.api.persistence.support.JDOFatalInternalException;
import com.sun.jdo.api.persistence.support.JDOHelper;
import com.sun.jdo.api.persistence.support.JDOObjectNotFoundException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.PersistenceManagerFactory;
import com.sun.jdo.api.persistence.support.Query;
import com.sun.jdo.api.persistence.support.SynchronizationManager;

import java.util.Collection;

/**
 * Persistence implementation of ejb/PlayerBean.
 */
public class PlayerBean1620467717_ConcreteImpl
	extends com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean
	implements javax.transaction.Synchronization, com.sun.ejb.spi.container.BeanStateSynchronization // Start JDO generated code
{
	/**
	 * These transient instance fields exist in every instance of the
	 * concrete implementation.
	 */
	private transient com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState _jdoInstance = null;
	/**
	 * Manager held from a successful ejbCreate or ejbLoad until jdoCleanAllRefs clears it; null
	 * means no state is attached, which assertPersistenceManagerIsNull demands at the start of
	 * finders, ejbCreate and ejbLoad. Finder, select and flush methods declare a local variable
	 * with this same name, so they never read or change this field.
	 */
	private transient PersistenceManager _jdoPersistenceManager = null;
    /**
     * Shared by all instances; looked up once in jdoLookupPersistenceManagerFactory().
     */
    private static PersistenceManagerFactory _jdoPersistenceManagerFactory = null;
    /**
     * Assigned once, alongside the shared factory, inside jdoLookupPersistenceManagerFactory from
     * the Player helper.
     */
    private static com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter
        _jdoNumericConverter = null;


    /**
     * Passed to setClass in every query, so queries range over the JDO state class rather than
     * over the bean class; jdoGetJdoInstanceClass exposes it.
     */
    private static final java.lang.Class _jdoInstanceClass =
        com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState.class;


    /**
     * Bundle used by I18NHelper.getMessage for the "JDO.pmfnull_exception" and
     * "JDO.instancedeleted_exception" texts thrown below.
     */
    private static final java.util.ResourceBundle _jdoMessages =
        com.sun.jdo.spi.persistence.utility.I18NHelper
            .loadBundle("com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle");

    /**
     * Passed to every CMPBeanHelper logging and assertion call so that messages and errors name
     * this entity.
     */
    private static final java.lang.String _jdoBeanName = "Player";

    public static final java.lang.String _jdoGeneratorClassesSignature = "$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";

    public static final java.lang.String _jdoInputFilesSignature = "/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-rosterApp/ejb-cmp-roster-team-ejb_jar/META-INF/ejb-jar.xml 35543 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-rosterApp/ejb-cmp-roster-team-ejb_jar/META-INF/sun-ejb-jar.xml 1246 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-rosterApp/ejb-cmp-roster-team-ejb_jar/META-INF/sun-cmp-mappings.xml 3679 bytes";

    /**
     * Set in setEntityContext and cleared in unsetEntityContext; jdoGetInstance reads the primary
     * key from it, so ejbLoad only works while a context is set.
     */
    private javax.ejb.EntityContext _jdoEntityContext = null;

        // Relationship field cache

    private java.util.Collection teams = null;



        // Start variable declarations for finder queries

    private static Query _jdoQuery_ejbSelectLeagues_0 = null;
    /**
     * Each cached query has its own lock object, so compiling one finder's query on first use does
     * not block threads running a different finder, and only one thread builds and stores a given
     * template.
     */
    private static final java.lang.Object _jdoMonitor_ejbSelectLeagues_0 = new java.lang.Object();

    private static Query _jdoQuery_ejbSelectSports_1 = null;
    private static final java.lang.Object _jdoMonitor_ejbSelectSports_1 = new java.lang.Object();

    private static Query _jdoQuery_findByPositionAndName_0 = null;
    private static final java.lang.Object _jdoMonitor_findByPositionAndName_0 = new java.lang.Object();

    private static Query _jdoQuery_findByPosition_1 = null;
    private static final java.lang.Object _jdoMonitor_findByPosition_1 = new java.lang.Object();

    private static Query _jdoQuery_findNotOnTeam_2 = null;
    private static final java.lang.Object _jdoMonitor_findNotOnTeam_2 = new java.lang.Object();

    private static Query _jdoQuery_findBySalaryRange_3 = null;
    private static final java.lang.Object _jdoMonitor_findBySalaryRange_3 = new java.lang.Object();

    private static Query _jdoQuery_findByLeague_5 = null;
    private static final java.lang.Object _jdoMonitor_findByLeague_5 = new java.lang.Object();

    private static Query _jdoQuery_findByCity_6 = null;
    private static final java.lang.Object _jdoMonitor_findByCity_6 = new java.lang.Object();

    private static Query _jdoQuery_findByHigherSalary_7 = null;
    private static final java.lang.Object _jdoMonitor_findByHigherSalary_7 = new java.lang.Object();

    private static Query _jdoQuery_findByTest_8 = null;
    private static final java.lang.Object _jdoMonitor_findByTest_8 = new java.lang.Object();

    private static Query _jdoQuery_findBySport_9 = null;
    private static final java.lang.Object _jdoMonitor_findBySport_9 = new java.lang.Object();

    private static Query _jdoQuery_findAll_10 = null;
    private static final java.lang.Object _jdoMonitor_findAll_10 = new java.lang.Object();



        // End variable declarations for finder queries

        //Start field management methods

    public String getName() {
        // Reads go straight to the JDO state object. Only JDOException is logged and rethrown; any
        // other runtime exception passes through without being logged here.
        try {
            return _jdoInstance.getName();
        } 
        catch (JDOException jdoEx) {
            // The exception is logged and then rethrown unchanged, so the caller and the container
            // see the original JDOException.
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    /**
     * Writes change the JDO state object directly; nothing is stored to the database inside this
     * method.
     */
    public void setName(java.lang.String name) {
        try {
            _jdoInstance.setName(name);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    /**
     * Salary is a primitive double on both sides, so no boxing or null handling is involved.
     */
    public double getSalary() {
        try {
            return _jdoInstance.getSalary();
        } 
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    public void setSalary(double salary) {
        try {
            _jdoInstance.setSalary(salary);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    public String getPosition() {
        try {
            return _jdoInstance.getPosition();
        } 
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    public void setPosition(java.lang.String position) {
        try {
            _jdoInstance.setPosition(position);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    public String getPlayerId() {
        try {
            return _jdoInstance.getPlayerId();
        } 
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
            throw jdoEx;
        }
    }

    public void setPlayerId(java.lang.String playerId) {
        // The null check must come before trim(), which would otherwise throw a
        // NullPointerException on a null id.
        PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().assertPrimaryKeyFieldNotNull(playerId, "playerId", _jdoBeanName);
        try {
            // The key is stored trimmed, for example " p7 " becomes "p7", so later lookups see the
            // trimmed value.
            _jdoInstance.setPlayerId(playerId.trim());
        }
        catch (JDOException jdoEx) {
            // Unlike the other setters, a failure here is not rethrown as the JDOException; the
            // message produced while logging is wrapped in an IllegalStateException instead.
            String exMsg = com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName, jdoEx);
            throw new java.lang.IllegalStateException(exMsg);
        }
    }

        //End field management methods



    // Start relationship management methods    

	public java.util.Collection getTeams() {
            // Fails through CMPBeanHelper when no state object is attached, before _jdoInstance is
            // dereferenced below.
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);

            // The wrapper is built once and cached in teams; later calls reuse it until
            // jdoCleanCollectionRef drops it.
            if (this.teams == null) {
                try {
                    java.util.Collection cmr = 
                        _jdoInstance.getTeams();

                    // When the state has no collection yet, the manager creates a new HashSet
                    // bound to this state's "teams" field, with the Team state class from the Team
                    // helper as its element type.
                    if (cmr == null) {
                        cmr = (java.util.Collection) _jdoPersistenceManager.newCollectionInstance(
                            java.util.HashSet.class, 
                            this._jdoInstance, 
                            "teams", 
                            com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().getPCClass(), 
                            false,
                            0);
                    }
            
                    // Callers receive this EJBHashSet, which pairs the raw set of Team state
                    // objects with the manager and the Team helper, rather than the raw set
                    // itself.
                    this.teams = new com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet(
                        _jdoPersistenceManager,
                        TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance(),
                        cmr);
                }
                catch (JDOException jdoEx) {
                    com.sun.jdo.spi.persistence.support.ejb.cmp
                        .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
                    throw jdoEx;
                }      
            }
            // Repeated calls in the same state return the same wrapper object.
            return this.teams;
	}

	/**
	 * Rejects a null collection and, when a manager is held, an inactive transaction, before any
	 * change is made.
	 */
	public void setTeams(java.util.Collection newTeams) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent(_jdoInstance, _jdoBeanName);

            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertCollectionNotNull(newTeams, _jdoBeanName);
            assertInTransaction();
        	Collection pcs = null;

            try {
                // A collection that is already an EJBHashSet, for example one obtained from
                // getTeams, is unwrapped to its underlying set, and no per-element conversion is
                // done.
                if (newTeams instanceof com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet) {
                    _jdoInstance.setTeams(
                        ((com.sun.jdo.spi.persistence.support.ejb.cmp
                            .EJBHashSet)newTeams).getSCOHashSet());
                }
                else {
                    // Any other collection is converted element by element from Team local objects
                    // to Team state objects in this bean's manager.
                    pcs = TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().
                        convertCollectionEJBLocalObjectToPC (newTeams, _jdoPersistenceManager, true);

                    // The state setter takes a HashSet, so a converted result of another
                    // collection type is copied into a new HashSet first.
                    if (pcs instanceof java.util.HashSet) {
                        _jdoInstance.setTeams(
                            (java.util.HashSet) pcs);
                    }
                    else {
                        _jdoInstance.setTeams(
                            new java.util.HashSet<com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState>
                            (pcs));
                    }
                }
                // Keep an already handed-out relationship wrapper in sync with the new set
                if (this.teams != null) {
                    ((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)this.teams).setSCOHashSet(
                        _jdoInstance.getTeams());
                }
            }
            catch (JDOException jdoEx) {
                com.sun.jdo.spi.persistence.support.ejb.cmp
                    .CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
                throw jdoEx;
            }   
    }

	/**
	 * Invalidates the cached wrapper and drops it, so the next getTeams builds a fresh one from
	 * whatever state is attached at that time; called from jdoCleanAllRefs.
	 */
	private void jdoCleanCollectionRef() {
            if (this.teams != null) {
                ((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)this.teams).invalidate();
                this.teams = null;
            }
	}

    // End relationship management methods 


    // Start select methods

    public java.util.Collection ejbSelectLeagues (LocalPlayer player) throws javax.ejb.FinderException {
        // preSelect receives the container before any query work, and the argument is checked
        // against the Player local interface implementation before it is used.
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.preSelect(PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
        PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(player);
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        // The select uses a manager of its own, closed in finally, and is independent of whether
        // this instance has loaded state.
        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            // Under the monitor, an existing template is copied with newQuery(template) so each
            // call runs its own query object; otherwise the query is built, compiled and stored as
            // the template.
            synchronized (_jdoMonitor_ejbSelectLeagues_0) {
                if (_jdoQuery_ejbSelectLeagues_0 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_ejbSelectLeagues_0);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // Binds t to every team of the player equal to the parameter; the result
                    // "distinct t.league" yields each league of that player's teams once, even if
                    // two of its teams share a league.
                    q.setFilter("this.teams.contains(t) & ((this == _jdoParam1))");
                    q.declareParameters("com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState _jdoParam1, ");
                    q.declareVariables("com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState t; ");
                    q.setResult("distinct t.league");
                    // An empty ordering means the result comes back in no defined order.
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    // The template is stored only after compile() returns, so if compilation
                    // throws, the field stays null and the next call tries again.
                    _jdoQuery_ejbSelectLeagues_0 = q;
                }
            }

            // A null player becomes a null parameter; otherwise the local object is converted to
            // the Player state object within this call's manager.
            parameters = new java.lang.Object[]{(player == null) ? null : 
                PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertEJBLocalObjectToPC(player, _jdoPersistenceManager, false)};
            // The query yields League state objects, which are converted to League local objects
            // before being returned.
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = LeagueBean2117041875_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToEJBLocalObject(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            // The parameters array is logged with the error; it is still null if the failure
            // happened before the array was built.
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            // Runs on success and on failure; the null check inside allows for
            // jdoGetPersistenceManager having thrown before assignment.
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    public java.util.Collection ejbSelectSports (LocalPlayer player) throws javax.ejb.FinderException {
        com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.preSelect(PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
        PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(player);
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_ejbSelectSports_1) {
                if (_jdoQuery_ejbSelectSports_1 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_ejbSelectSports_1);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    q.setFilter("this.teams.contains(t) & ((this == _jdoParam1))");
                    q.declareParameters("com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState _jdoParam1, ");
                    q.declareVariables("com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState t; ");
                    // Same join as ejbSelectLeagues, but the result is each distinct sport of the
                    // player's leagues.
                    q.setResult("distinct t.league.sport");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_ejbSelectSports_1 = q;
                }
            }

            parameters = new java.lang.Object[]{(player == null) ? null : 
                PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertEJBLocalObjectToPC(player, _jdoPersistenceManager, false)};
            // Unlike ejbSelectLeagues, the query result is returned as it comes, with no
            // conversion to local objects.
            rs = (java.util.Collection) q.executeWithArray(parameters);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    // End select methods    

    // Start finder methods

    public java.util.Collection ejbFindByPositionAndName (java.lang.String position, java.lang.String name) throws javax.ejb.FinderException {
        // Finders run on an instance with no attached manager; calling one on an instance holding
        // loaded state fails this check.
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findByPositionAndName_0) {
                if (_jdoQuery_findByPositionAndName_0 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findByPositionAndName_0);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // Both comparisons must hold, so a player matches only when position and name
                    // are both equal to the arguments.
                    q.setFilter("((this.position == _jdoParam1) & (this.name == _jdoParam2))");
                    q.declareParameters("java.lang.String _jdoParam1, java.lang.String _jdoParam2, ");
                    q.declareVariables("");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findByPositionAndName_0 = q;
                }
            }

            // The array order must match the declared order _jdoParam1, _jdoParam2, so position
            // comes first and name second.
            parameters = new java.lang.Object[]{position,name};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            // Finders return primary keys, the playerId strings, rather than state objects or
            // local objects.
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    public java.util.Collection ejbFindByPosition (java.lang.String position) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findByPosition_1) {
                if (_jdoQuery_findByPosition_1 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findByPosition_1);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // Single equality filter on position; each matching player appears once
                    // because of "distinct this".
                    q.setFilter("(this.position == _jdoParam1)");
                    q.declareParameters("java.lang.String _jdoParam1, ");
                    q.declareVariables("");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findByPosition_1 = q;
                }
            }

            parameters = new java.lang.Object[]{position};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    /**
     * This finder has no parameters, so execute() is used and parameters stays null, which is what
     * gets logged if it fails.
     */
    public java.util.Collection ejbFindNotOnTeam () throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findNotOnTeam_2) {
                if (_jdoQuery_findNotOnTeam_2 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findNotOnTeam_2);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // Matches players whose teams relationship is empty; no variable is joined, so
                    // "this" needs no distinct.
                    q.setFilter("this.teams.isEmpty()");
                    q.declareParameters("");
                    q.declareVariables("");
                    q.setResult("this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findNotOnTeam_2 = q;
                }
            }

            java.util.Collection result = (java.util.Collection) q.execute();
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    /**
     * Both bounds are inclusive: with minSalary 100.0 and maxSalary 200.0, players earning exactly
     * 100.0 or 200.0 are returned.
     */
    public java.util.Collection ejbFindBySalaryRange (double minSalary, double maxSalary) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findBySalaryRange_3) {
                if (_jdoQuery_findBySalaryRange_3 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findBySalaryRange_3);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    q.setFilter("(this.salary >= _jdoParam1 & this.salary <= _jdoParam2)");
                    q.declareParameters("double _jdoParam1, double _jdoParam2, ");
                    q.declareVariables("");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findBySalaryRange_3 = q;
                }
            }

            // The primitive doubles are boxed as Double objects because executeWithArray takes an
            // Object array.
            parameters = new java.lang.Object[]{new java.lang.Double(minSalary),new java.lang.Double(maxSalary)};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    /**
     * Uses no query: the key is mapped to an object id and looked up directly, and on success the
     * same key string is returned.
     */
    public java.lang.String ejbFindByPrimaryKey (java.lang.String key) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        PersistenceManager _jdoPersistenceManager = null;
        // The object id is computed before the try, so a failure while converting the key is
        // neither logged nor caught here.
        java.lang.Object jdoObjectId = jdoGetObjectId(key);

        try {
            _jdoPersistenceManager = jdoGetPersistenceManager0(key);
            // Asks getObjectById to validate the instance; an instance already deleted in this
            // transaction is then reported as not found.
            java.lang.Object _jdoInstance = _jdoPersistenceManager.getObjectById(jdoObjectId, true);
            if (JDOHelper.isDeleted(_jdoInstance)) {
                throw new JDOObjectNotFoundException(
                    com.sun.jdo.spi.persistence.utility
                        .I18NHelper.getMessage(_jdoMessages, "JDO.instancedeleted_exception", key.toString()));
            }
        }
        catch (JDOObjectNotFoundException onfe) {
            // A missing or deleted instance is passed to handleJDOObjectNotFoundException together
            // with the key that was searched for.
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.
                handleJDOObjectNotFoundException(key, _jdoBeanName, onfe);
        }
        catch (JDOException jdoEx) {
            // Any other JDO failure is logged as a finder error and rethrown.
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.
                logFinderException(900, _jdoBeanName, jdoEx);
            throw jdoEx;
        }
            finally {
                // Releases the manager obtained through jdoGetPersistenceManager0, matching the
                // pair of methods used in this finder.
                jdoReleasePersistenceManager0(_jdoPersistenceManager);
            }
        return key;
    }

    public java.util.Collection ejbFindByLeague (LocalLeague league) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        // The League argument is checked against the League local interface implementation before
        // the query runs.
        LeagueBean2117041875_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(league);
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findByLeague_5) {
                if (_jdoQuery_findByLeague_5 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findByLeague_5);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // A player on two teams of the same league matches twice through t, and
                    // "distinct this" reduces that to one result.
                    q.setFilter("this.teams.contains(t) & ((t.league == _jdoParam1))");
                    q.declareParameters("com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState _jdoParam1, ");
                    q.declareVariables("com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState t; ");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findByLeague_5 = q;
                }
            }

            // A null league becomes a null parameter; otherwise the local object is converted to
            // its League state object in this manager.
            parameters = new java.lang.Object[]{(league == null) ? null : 
                LeagueBean2117041875_ConcreteImpl_JDOHelper.getHelperInstance().
                convertEJBLocalObjectToPC(league, _jdoPersistenceManager, false)};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    public java.util.Collection ejbFindByCity (java.lang.String city) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findByCity_6) {
                if (_jdoQuery_findByCity_6 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findByCity_6);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // The city argument is a plain String compared with each team's city, so no
                    // conversion is needed.
                    q.setFilter("this.teams.contains(t) & ((t.city == _jdoParam1))");
                    q.declareParameters("java.lang.String _jdoParam1, ");
                    q.declareVariables("com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState t; ");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findByCity_6 = q;
                }
            }

            parameters = new java.lang.Object[]{city};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    /**
     * Returns players paid more than a player with the given name.
     */
    public java.util.Collection ejbFindByHigherSalary (java.lang.String name) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findByHigherSalary_7) {
                if (_jdoQuery_findByHigherSalary_7 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findByHigherSalary_7);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // p2 ranges over all players with that name, so the match is against any one
                    // of them: if two players named the argument earn 50 and 80, a player earning
                    // 60 is returned.
                    q.setFilter("((this.salary > p2.salary) & (p2.name == _jdoParam1))");
                    q.declareParameters("java.lang.String _jdoParam1, ");
                    q.declareVariables("com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState p2; ");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findByHigherSalary_7 = q;
                }
            }

            parameters = new java.lang.Object[]{name};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    /**
     * Looks up players by the name argument and returns their primary keys.
     */
    public java.util.Collection ejbFindByTest (java.lang.String name,java.lang.String first,java.lang.String second) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findByTest_8) {
                if (_jdoQuery_findByTest_8 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findByTest_8);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    q.setFilter("(this.name == _jdoParam1)");
                    q.declareParameters("java.lang.String _jdoParam1, java.lang.String _jdoParam2, java.lang.String _jdoParam3, ");
                    q.declareVariables("");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findByTest_8 = q;
                }
            }

            // All three arguments are passed, in the order the parameters are declared.
            parameters = new java.lang.Object[]{name,first,second};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    public java.util.Collection ejbFindBySport (java.lang.String sport) throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findBySport_9) {
                if (_jdoQuery_findBySport_9 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findBySport_9);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // Navigates from each team to its league and compares that league's sport with
                    // the String argument.
                    q.setFilter("this.teams.contains(t) & ((t.league.sport == _jdoParam1))");
                    q.declareParameters("java.lang.String _jdoParam1, ");
                    q.declareVariables("com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState t; ");
                    q.setResult("distinct this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findBySport_9 = q;
                }
            }

            parameters = new java.lang.Object[]{sport};
            java.util.Collection result = (java.util.Collection) q.executeWithArray(parameters);
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }

    /**
     * Returns the primary keys of all players.
     */
    public java.util.Collection ejbFindAll () throws javax.ejb.FinderException {
        assertPersistenceManagerIsNull();
        Query q = null;
        java.lang.Object parameters[] = null;
        java.util.Collection rs = null;

        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager();
            synchronized (_jdoMonitor_findAll_10) {
                if (_jdoQuery_findAll_10 != null) {
                    q = _jdoPersistenceManager.newQuery(_jdoQuery_findAll_10);
                } else {
                    q = _jdoPersistenceManager.newQuery();
                    q.setClass(jdoGetJdoInstanceClass());
                    // The filter "true" matches every stored player, and no parameters are
                    // declared.
                    q.setFilter("true");
                    q.declareParameters("");
                    q.declareVariables("");
                    q.setResult("this");
                    q.setOrdering("");
                    q.setPrefetchEnabled(true);
                    q.compile();
                    _jdoQuery_findAll_10 = q;
                }
            }

            java.util.Collection result = (java.util.Collection) q.execute();
            rs = PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                convertCollectionPCToPrimaryKey(result, _jdoPersistenceManager);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithFinderLogger (_jdoBeanName, parameters, jdoEx);
            throw jdoEx;
        }   
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
        return rs;
    }
    // End finder methods

    // jdoCreate method

	public java.lang.String ejbCreate(java.lang.String playerId, java.lang.String name, java.lang.String position, double salary)
		throws javax.ejb.CreateException {
        // _jdoInstance must exist before super.ejbCreate runs, because any field setter it calls
        // writes into that object.
        assertPersistenceManagerIsNull();
        boolean success = false;
        try {
            _jdoInstance = new com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState();
            _jdoPersistenceManager = jdoGetPersistenceManager();

            super.ejbCreate(playerId, name, position, salary);
            // makePersistent comes after the fields are set, so the state already carries its
            // playerId when it becomes persistent.
            _jdoPersistenceManager.makePersistent(_jdoInstance);

            success = true;
            // The key is read back from the persistent state, so it reflects the trimming done in
            // setPlayerId rather than the raw argument.
            return (java.lang.String) PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().
                        convertPCToPrimaryKey(_jdoInstance, _jdoPersistenceManager);
        }
        catch (JDODuplicateObjectIdException doi) {
            // A duplicate id is handed to CMPBeanHelper together with a string of all create
            // arguments joined by ", "; the null return is reached only if that call returns
            // normally.
            com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper
                .handleJDODuplicateObjectIdAsDuplicateKeyException(_jdoBeanName, 
                                                                   "" 
                                                           + playerId + ", " 
                                                           + name + ", " 
                                                           + position + ", " 
                                                           + salary, 
                                                           doi);
            return null;
        }
                
        catch (JDOException jdoEx) {

            // Other JDO failures are logged with the same argument string and rethrown.
            com.sun.jdo.spi.persistence.support.ejb.cmp
            .CMPBeanHelper.logJDOExceptionWithLifecycleLogger (
                    "GEN.ejbcreate_exception_othr",
                    _jdoBeanName,
                    "" 
                    + playerId + ", " 
                    + name + ", " 
                    + position + ", " 
                    + salary,
                    jdoEx);
            throw jdoEx;
        }
        finally {
            // On success the bean is registered so afterCompletion can clear its references; on
            // failure the manager is closed and all references are cleared here.
            if (success) {
                // Call back to register synchronization with transaction service
                SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
            }
            else {
                jdoClosePersistenceManager();
            }
        }
	}

	/**
	 * Only adds logging around the bean's own ejbPostCreate; no persistence work happens here.
	 */
	public void ejbPostCreate(java.lang.String playerId, java.lang.String name, java.lang.String position, double salary)
		throws javax.ejb.CreateException {
            try {
                super.ejbPostCreate(playerId, name, position, salary);
            }
            catch (JDOException jdoEx) {
                com.sun.jdo.spi.persistence.support.ejb.cmp
                    .CMPBeanHelper.logJDOExceptionWithLifecycleLogger (
                           "GEN.generic_method_exception",
                            _jdoBeanName,
                            jdoEx);
                throw jdoEx;
            }
	}

    // Lifecyle methods
	public void unsetEntityContext() {
		// Clears the stored context after the superclass callback, so jdoGetInstance can no longer
		// read a primary key.
		super.unsetEntityContext();
        _jdoEntityContext = null;
    }

    /**
    * Called by container before passivation; drops the references to the
    * persistent state and the persistence manager.
    */
	public void ejbPassivate() {

        // Clears the state, the manager and the teams wrapper without closing the manager.
        super.ejbPassivate();
        jdoCleanAllRefs();
    }

    /**
    * Obtains a persistence manager and the persistent instance for the
    * entity's primary key. A missing or deleted instance is reported as
    * NoSuchEntityException. After a successful load the manager and the
    * instance are kept, and the bean is registered for synchronization if
    * the transaction is active; after a failed load the manager is closed.
    */

	public void ejbLoad() {
            // The manager is stored in the field before jdoGetInstance runs, because
            // jdoGetInstance loads through that field.
            assertPersistenceManagerIsNull();
            boolean success = false;
            try {
                _jdoPersistenceManager = jdoGetPersistenceManager();
                jdoGetInstance();

                super.ejbLoad();
                success = true;
            }
            catch (JDOException jdoEx) {
                com.sun.jdo.spi.persistence.support.ejb.cmp
                    .CMPBeanHelper.logJDOExceptionWithLifecycleLogger (
                            "GEN.generic_method_exception",
                            _jdoBeanName,
                            jdoEx);
                // A missing or deleted entity becomes NoSuchEntityException; every other JDO
                // failure is rethrown unchanged.
                if (jdoEx instanceof JDOObjectNotFoundException) {
                    throw new javax.ejb.NoSuchEntityException(jdoEx);
                }
                throw jdoEx;
            }
            finally {
                // If the load succeeds but no transaction is active, the manager is kept and no
                // synchronization is registered.
                if (success && _jdoPersistenceManager.currentTransaction().isActive()) {
                    // Call back to register synchronization with transaction service
                    SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
                }
                else if (!success) {
                    jdoClosePersistenceManager();
                }
            }
    }

    /**
    * Requires a persistence manager before delegating to the bean.
    */
	public void ejbStore() {
        com.sun.jdo.spi.persistence.support.ejb.cmp
            .CMPBeanHelper.assertPersistenceManagerNotNull (_jdoPersistenceManager, this);
        super.ejbStore();
    }

    public void ejbRemove(){
        // Requires an attached manager; super.ejbRemove runs first, while the state is still live.
        com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerNotNull (_jdoPersistenceManager, this);
        try {
            super.ejbRemove();

            // Marks the state deleted; after this, jdoGetInstance and ejbFindByPrimaryKey treat
            // the entity as not found.
            _jdoPersistenceManager.deletePersistent(_jdoInstance);
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithLifecycleLogger (
                     "GEN.generic_method_exception",
                        _jdoBeanName,
                        jdoEx);
            throw jdoEx;
        }

	}

   /**
    * Transaction synchronization callback set up during ejbCreate and ejbLoad.
    * Called before transaction commit/rollback; does nothing.
   */
    public void beforeCompletion () { }

   /**
    * Flushes pending changes through a freshly obtained persistence manager.
    */
    public void ejb__flush () throws javax.ejb.DuplicateKeyException  {
        // Flushes through a manager obtained for this call only and closes it in finally, even if
        // the flush throws.
        PersistenceManager _jdoPersistenceManager = null;
        try {
            _jdoPersistenceManager = jdoGetPersistenceManager()
            ;
            com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.flush(_jdoPersistenceManager);
        }
        finally {
            jdoReleasePersistenceManager(_jdoPersistenceManager);
        }
    }


    /**
     * Transaction synchronization callback set up during ejbCreate and ejbLoad.
     */
    public void afterCompletion(int status) {
        // Clears references for any completion status, commit or rollback, without closing the
        // manager.
        jdoCleanAllRefs();
    }

    public void ejb__remove(java.lang.Object primaryKey) {

    }

/* Private helper methods */

    private byte[] jdoArrayCopy (byte[] jdoa) {
        // A null array stays null; otherwise a new array holding the same bytes is returned, so
        // later changes to either array do not affect the other.
        if (jdoa == null) {
            return null;
        }
        byte[] tmp = new byte[jdoa.length];
        System.arraycopy(jdoa,0,tmp,0,jdoa.length);
        return tmp;
    }

   /**
    * Stores the entity context and looks up the persistence manager factory.
    */
    public void setEntityContext(javax.ejb.EntityContext context) {
        // The superclass runs first, then the context is stored and the shared factory is looked
        // up.
        super.setEntityContext(context);

        try {
            _jdoEntityContext = context;
            // Only the first successful lookup does any work, because
            // jdoLookupPersistenceManagerFactory returns at once when the factory is already set.
            jdoLookupPersistenceManagerFactory();
        }
        catch (JDOException jdoEx) {
            com.sun.jdo.spi.persistence.support.ejb.cmp
                .CMPBeanHelper.logJDOExceptionWithLifecycleLogger (
                        "GEN.generic_method_exception",
                        _jdoBeanName,
                        jdoEx);
            throw jdoEx;
        }
    }
    private java.lang
            .Object jdoGetObjectId(java.lang.String primaryKey) {
        // Converts the String primary key into the object id that getObjectById expects, through
        // the Player helper.
        return com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().convertPrimaryKeyToObjectId(primaryKey);
    }

    /**
     * Public and static, so it works without an instance; every query here passes it to setClass.
     */
    public static java.lang.Class jdoGetJdoInstanceClass() {
        return _jdoInstanceClass;
    }

    /**
     * Passes this bean with the field, so CMPBeanHelper can report the offending instance.
     */
    private void assertPersistenceManagerIsNull() {
        com.sun.jdo.spi.persistence
            .support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerIsNull(_jdoPersistenceManager, this);
    }


    /**
     * With no manager held, the check is skipped entirely; with a manager held, an inactive
     * transaction raises EJBException.
     */
    private void assertInTransaction() {
        if (_jdoPersistenceManager != null) {
            if (!_jdoPersistenceManager.currentTransaction().isActive()) {
                throw new javax.ejb.EJBException("JDO74001: Transaction is not active.");
            }
        }
    }


    /**
     * Does nothing when no manager is held; otherwise it closes the manager and then clears the
     * state, the manager and the teams wrapper.
     */
    private void jdoClosePersistenceManager() {
        if (_jdoPersistenceManager != null) {
	    _jdoPersistenceManager.close();
	    jdoCleanAllRefs();
        }
    }


    /**
     * Throws JDOFatalInternalException if the factory was never set, for example when
     * setEntityContext has not run or its lookup failed.
     */
    private PersistenceManager jdoGetPersistenceManager() {
        if (_jdoPersistenceManagerFactory == null) {
            throw new JDOFatalInternalException(
                com.sun.jdo.spi.persistence.utility
                    .I18NHelper.getMessage(_jdoMessages, "JDO.pmfnull_exception"));
        }
        return _jdoPersistenceManagerFactory.getPersistenceManager();
    }

    /**
    * The primary key is not used; delegates to jdoGetPersistenceManager().
    */
    public PersistenceManager jdoGetPersistenceManager0 (java.lang.String primaryKey) {
        return jdoGetPersistenceManager();
    }


    /**
     * Static and synchronized, so concurrent setEntityContext calls on different instances perform
     * the container lookup only once; the factory is configured with both copy and tracking
     * requirements turned off.
     */
    private static synchronized void jdoLookupPersistenceManagerFactory() {
        if (_jdoPersistenceManagerFactory == null) {
            _jdoPersistenceManagerFactory =
                com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.
                                         getPersistenceManagerFactory(
                                                 PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());
            _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
            _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
            _jdoNumericConverter = 
                 PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().getNumericConverter();

        }
    }


    private void jdoGetInstance() {
        // Reads the primary key from the entity context, so _jdoEntityContext must be set and
        // _jdoPersistenceManager must already be obtained.
        java.lang.String key = (java.lang.String) _jdoEntityContext.getPrimaryKey();
        java.lang.Object jdoObjectId = jdoGetObjectId(key);
        _jdoInstance =
                (com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_JDOState) _jdoPersistenceManager.getObjectById(jdoObjectId, true);

        // An instance deleted in the current transaction is reported as
        // JDOObjectNotFoundException, which ejbLoad turns into NoSuchEntityException.
        if (JDOHelper.isDeleted(_jdoInstance)) {
            throw new JDOObjectNotFoundException(
                com.sun.jdo.spi.persistence.utility
                .I18NHelper.getMessage(_jdoMessages,"JDO.instancedeleted_exception", key.toString()));
        }
    }

    public void ejb__refresh (java.lang.Object pk) {

    }

    /**
     * Null-safe, because a finder's manager variable stays null if jdoGetPersistenceManager threw
     * before assignment.
     */
    private void jdoReleasePersistenceManager(PersistenceManager pm) {
        if (pm != null) {
            pm.close();
        }
    }

    private void jdoReleasePersistenceManager0(PersistenceManager pm) {
        // Same null-safe close, used only by ejbFindByPrimaryKey.
        if (pm != null) pm.close();
    }

    /**
     * Clears all references without closing the manager; field access needs a new ejbLoad or
     * ejbCreate before it works again.
     */
    public void jdoCleanAllRefs() {
        this._jdoInstance = null;
        this._jdoPersistenceManager = null;
        this.jdoCleanCollectionRef();
    }

}
