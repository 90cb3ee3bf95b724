/*
 * Gives the Team entity bean container-managed persistence by routing every field and relationship
 * access through a JDO state object held in _jdoInstance, which is obtained from a
 * PersistenceManager. setEntityContext looks up the class-wide PersistenceManagerFactory once.
 * ejbCreate or ejbLoad then binds a manager and state object to the bean and registers the bean
 * for transaction callbacks. afterCompletion and ejbPassivate drop the manager, the state object
 * and the cached players wrapper. ejbFindByPrimaryKey and ejb__flush each use their own manager
 * and close it before returning.
 */
package com.sun.s1peqe.ejb.cmp.roster.ejb;

import com.sun.jdo.api.persistence.support.JDODuplicateObjectIdException;
import com.sun.jdo.api.persistence.support.JDOException;
import com.sun.jdo.api.persistence.support.JDOFatalInternalException;
import com.sun.jdo.api.persistence.support.JDOHelper;
import com.sun.jdo.api.persistence.support.JDOObjectNotFoundException;
import com.sun.jdo.api.persistence.support.PersistenceManager;
import com.sun.jdo.api.persistence.support.PersistenceManagerFactory;
import com.sun.jdo.api.persistence.support.SynchronizationManager;
import com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper;
import com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper;
import com.sun.jdo.spi.persistence.utility.I18NHelper;

import javax.ejb.NoSuchEntityException;

/**
 * Implements Synchronization so that, once registered with SynchronizationManager, afterCompletion
 * clears the per-transaction references at the end of each transaction.
 */
public class TeamBean524998273_ConcreteImpl extends TeamBean
	implements javax.transaction.Synchronization,
			   com.sun.ejb.spi.container.BeanStateSynchronization
{

    public String getTeamId()
    {
	try
	{
	    
	    return _jdoInstance.getTeamId ();
	} catch (JDOException jdoEx) {
	    // Getters log through the internal logger and rethrow the same JDOException, so callers
	    // see the JDO type rather than an EJB exception.
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public void setTeamId(java.lang.String teamId)
    {
	// The null check must come before the call below, because trim() on null would throw a
	// NullPointerException instead of the assertion's message.
	TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().assertPrimaryKeyFieldNotNull (teamId, "teamId", _jdoBeanName);
	try
	{
	    
	    // The key is stored trimmed, matching convertPrimaryKeyToObjectId, which also trims; for
	    // example " T1 " is stored and looked up as "T1".
	    _jdoInstance.setTeamId (teamId.trim ());
	} catch (JDOException jdoEx) {
	    // Unlike the other setters, a JDO failure while setting the primary key is logged and
	    // turned into an IllegalStateException that carries the logged message.
	    java.lang.String msg = com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionFromPKSetter(_jdoBeanName, jdoEx);
	    throw new java.lang.IllegalStateException (msg);
	}
    }

    public java.lang.String getName()
    {
	try
	{
	    
	    return _jdoInstance.getName ();
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public void setName(java.lang.String name)
    {
	try
	{
	    
	    _jdoInstance.setName (name);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public java.lang.String getCity()
    {
	try
	{
	    
	    return _jdoInstance.getCity ();
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public void setCity(java.lang.String city)
    {
	try
	{
	    
	    _jdoInstance.setCity (city);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    /**
     * Lazily builds a wrapper over the state object's players collection and caches it in players,
     * so repeated calls in one transaction return the same object until jdoCleanCollectionRef
     * drops it.
     */
    public java.util.Collection getPlayers()
    {
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent (_jdoInstance, _jdoBeanName);
	if (players == null)
	{
	    try
	    {
		
		java.util.Collection  _internal_Collection = _jdoInstance.getPlayers ();
		// If the state object has no collection yet, the manager creates a HashSet-based one bound
		// to the "players" field of _jdoInstance, with the player PC class as its element type.
		if (_internal_Collection == null)
		{
		    _internal_Collection = (java.util.Collection) _jdoPersistenceManager.newCollectionInstance (java.util.HashSet.class, _jdoInstance, "players", com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().getPCClass (), false, 0);
		}

		// The wrapper keeps the manager and the player helper together with the internal
		// collection.
		players = new com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet (_jdoPersistenceManager, com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance(), _internal_Collection);

	    } catch (JDOException jdoEx) {
		com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
		throw jdoEx;
	    }
	}
	return players;
    }

    public void setPlayers(java.util.Collection newPlayers)
    {
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent (_jdoInstance, _jdoBeanName);
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertCollectionNotNull (newPlayers, _jdoBeanName);
	// The relationship may only be replaced inside an active transaction when a manager is bound.
	assertInTransaction();
	java.util.Collection pcs = null;
	try
	{
	    
	    // A wrapper from getPlayers already holds PC instances, so its internal set is passed
	    // straight to the state object without conversion.
	    if (newPlayers instanceof com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)
	    {
		_jdoInstance.setPlayers (((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)newPlayers).getSCOHashSet ());
	    } else {
		// Any other collection is converted element by element from local objects to PC instances
		// with the player helper.
		pcs = com.sun.s1peqe.ejb.cmp.roster.ejb.PlayerBean1620467717_ConcreteImpl_JDOHelper.getHelperInstance().convertCollectionEJBLocalObjectToPC(newPlayers, _jdoPersistenceManager, true);
		// The state setter takes a HashSet, so any other result collection is copied into a new
		// one.
		if (pcs instanceof java.util.HashSet)
		{
		    _jdoInstance.setPlayers ((java.util.HashSet)pcs);
		} else {
		    _jdoInstance.setPlayers (new java.util.HashSet (pcs));
		}
	    }
	    // A wrapper already handed out by getPlayers is repointed at the new internal set, so it
	    // reflects the replacement instead of the old contents.
	    if (players != null) {
		((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)players).setSCOHashSet (_jdoInstance.getPlayers ());
	    }
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public com.sun.s1peqe.ejb.cmp.roster.ejb.LocalLeague getLeague()
    {
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent (_jdoInstance, _jdoBeanName);
	try
	{
	    
	    com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState _internal_LocalLeague = _jdoInstance.getLeague ();
	    // The stored PC instance is converted back to the league's local interface through the
	    // league helper, using this bean's entity context.
	    return (com.sun.s1peqe.ejb.cmp.roster.ejb.LocalLeague)com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToEJBLocalObject(_internal_LocalLeague, _jdoPersistenceManager, _jdoEntityContext);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public void setLeague(com.sun.s1peqe.ejb.cmp.roster.ejb.LocalLeague league)
    {
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistent (_jdoInstance, _jdoBeanName);
	assertInTransaction();
	try
	{
	    
	    // Null clears the relationship and needs no conversion.
	    if (league == null) {
		_jdoInstance.setLeague (null);
	    } else {
		// The argument is checked to be a league local-interface implementation before it is
		// converted to its PC instance.
		com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_ConcreteImpl_JDOHelper.getHelperInstance().assertInstanceOfLocalInterfaceImpl(league);
		com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState _internal_LocalLeague = 
		    (com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_JDOState)com.sun.s1peqe.ejb.cmp.roster.ejb.LeagueBean2117041875_ConcreteImpl_JDOHelper.getHelperInstance().convertEJBLocalObjectToPC(league, _jdoPersistenceManager, true);
		_jdoInstance.setLeague (_internal_LocalLeague);
	    }
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithInternalLogger (_jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    /**
     * Invalidates the cached wrapper so earlier holders can no longer use it, then nulls it so the
     * next getPlayers builds a new one.
     */
    private void jdoCleanCollectionRef()
    {
	if (players != null) {
	    ((com.sun.jdo.spi.persistence.support.ejb.cmp.EJBHashSet)players).invalidate();
	    players = null;
	}
    }

    public java.lang.String ejbFindByPrimaryKey(java.lang.String teamId)
	throws javax.ejb.FinderException
    {
	// The finder requires that no manager is bound to this instance; it opens a local one instead.
	assertPersistenceManagerIsNull();

	PersistenceManager pm = null;
	// The key is converted outside the try, so failures here skip the finder's logging and the
	// finally block.
	java.lang.Object oid = jdoGetObjectId(teamId);

	try {
	    pm = jdoGetPersistenceManager0(teamId);
	    // Passing true to getObjectById asks the manager to verify that the instance exists rather
	    // than returning an unchecked handle.
	    Object pc = pm.getObjectById (oid, true);
	    // check to see if the PC instance exists in this transaction
	    if (JDOHelper.isDeleted(pc))
	    {
		throw new JDOObjectNotFoundException(
		    I18NHelper
		    .getMessage(_jdoMessages, "JDO.instancedeleted_exception", //NOI18N
			teamId.toString()));
	    }

	} catch (JDOObjectNotFoundException jdoEx) {
	    // Not-found, including the deleted case above, goes to the helper rather than being
	    // rethrown here.
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.handleJDOObjectNotFoundException (teamId, _jdoBeanName, jdoEx);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logFinderException(900, _jdoBeanName, jdoEx);
	    throw jdoEx;
	} finally {
	    // Only the local manager is closed; the bean's own fields are never touched by the finder.
	    jdoReleasePersistenceManager0(pm);
	}
	// Returns the key exactly as passed in, untrimmed.
	return teamId;
    }

    public java.lang.String ejbCreate(java.lang.String teamId, java.lang.String name, java.lang.String city)
	throws javax.ejb.CreateException
    {
	assertPersistenceManagerIsNull();
	boolean success = false;
	try
	{
	    // The state object and manager must exist before super.ejbCreate, because the superclass
	    // sets fields through the overridden setters that write into _jdoInstance.
	    _jdoInstance = new com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState();
	    _jdoPersistenceManager = jdoGetPersistenceManager();
	    super.ejbCreate(teamId, name, city);
	    // Made persistent only after the superclass has filled the fields, including the primary
	    // key.
	    _jdoPersistenceManager.makePersistent(_jdoInstance);
	    success = true;
	    return (java.lang.String)com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().convertPCToPrimaryKey(_jdoInstance, _jdoPersistenceManager);
	} catch (JDODuplicateObjectIdException jdoEx) {
	    // A duplicate key is handed to the helper with all create arguments for its message.
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.handleJDODuplicateObjectIdAsDuplicateKeyException (_jdoBeanName, ""+teamId+", "+name+", "+city, jdoEx);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger ("GEN.ejbcreate_exception_othr",
		_jdoBeanName, ""+teamId+", "+name+", "+city, jdoEx);
	    throw jdoEx;
	} finally {
	    // On success the bean stays bound and is registered so afterCompletion clears it; on any
	    // failure, including a duplicate key, the manager is closed and all references are
	    // dropped.
	    if (success)
	    {
		com.sun.jdo.api.persistence.support.SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
	    } else {
		jdoClosePersistenceManager();
	    }
	}
	// Reached only when the duplicate-key handler returns without throwing.
	return null;
    }

    public void ejbPostCreate(java.lang.String teamId, java.lang.String name, java.lang.String city)
	throws javax.ejb.CreateException
    {
	try
	{
	    super.ejbPostCreate(teamId, name, city);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger (
		"GEN.generic_method_exception", _jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public void unsetEntityContext()
    {
	super.unsetEntityContext();
	// The context is dropped after the superclass has finished with it.
	_jdoEntityContext = null;
    }

    public void ejbPassivate()
    {
	super.ejbPassivate();
	// A passivated instance keeps no manager, state object or players wrapper.
	jdoCleanAllRefs();
    }

    public void ejbRemove()
    {
	// Removal requires a manager bound by ejbLoad or ejbCreate.
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);
	try
	{
	    
	    super.ejbRemove();
	    // The superclass runs first, while the state object can still be read, and then the state
	    // object is deleted.
	    _jdoPersistenceManager.deletePersistent (_jdoInstance);
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger ("GEN.generic_method_exception", _jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    public void beforeCompletion()
    {
    }

    /**
     * Uses its own manager from the factory and closes it in the finally block, even when the
     * flush throws DuplicateKeyException.
     */
    public void ejb__flush()
	throws javax.ejb.DuplicateKeyException
    {
	PersistenceManager pm = null;
	try {
	    pm = jdoGetPersistenceManager();
	    com.sun.jdo.spi.persistence.support.sqlstore.ejb.CMPHelper.flush(pm);
	} finally {
	    jdoReleasePersistenceManager(pm);
	}
    }

    public void afterCompletion(int status)
    {
	// References are dropped for every completion status, whether committed or rolled back.
	jdoCleanAllRefs();
    }

    public void ejb__remove(Object oid)
    {
    }

    /**
     * Returns null for null input, otherwise a new array of the same length holding the same
     * bytes.
     */
    private byte[] jdoArrayCopy(byte[] from)
    {
	if ( from == null ) {
	    return null;
	}
	byte[] to = new byte[from.length];
	System.arraycopy(from, 0, to, 0, from.length);
	return to;
    }

    public void setEntityContext(javax.ejb.EntityContext ctx)
    {
	super.setEntityContext(ctx);
	try
	{
	    this._jdoEntityContext = ctx;
	    // Triggers the class-wide factory lookup, which has effect only the first time.
	    com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_ConcreteImpl.jdoLookupPersistenceManagerFactory();
	} catch (JDOException jdoEx) {
	    com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.logJDOExceptionWithLifecycleLogger ("GEN.generic_method_exception", _jdoBeanName, jdoEx);
	    throw jdoEx;
	}
    }

    private Object jdoGetObjectId(java.lang.String primaryKey)
    {
	return com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().convertPrimaryKeyToObjectId(primaryKey);
    }

    public static java.lang.Class jdoGetJdoInstanceClass()
    {
	return _jdoInstanceClass;
    }

    private void assertPersistenceManagerIsNull()
    {
	com.sun.jdo.spi.persistence.support.ejb.cmp.CMPBeanHelper.assertPersistenceManagerIsNull(_jdoPersistenceManager, this);
    }

    private void assertInTransaction()
    {
	// With no manager bound the check is skipped entirely; otherwise an inactive transaction
	// raises EJBException.
	if (_jdoPersistenceManager != null)
	{
	    if (!_jdoPersistenceManager.currentTransaction().isActive())
	    {
		throw new javax.ejb.EJBException(
		    "JDO74001: Transaction is not active."); //NOI18N
	    }
	}
    }

    /**
     * Closes the bound manager and clears every reference; it does nothing when no manager is
     * bound.
     */
    private void jdoClosePersistenceManager()
    {
	if (_jdoPersistenceManager != null)
	{
	    _jdoPersistenceManager.close();
	    jdoCleanAllRefs();
	}
    }

    private PersistenceManager jdoGetPersistenceManager()
    {
	if (_jdoPersistenceManagerFactory != null)
	{
	    return _jdoPersistenceManagerFactory.getPersistenceManager();
	} else {
	    // Raised when no factory has been looked up, meaning setEntityContext has not run for any
	    // instance of this class.
	    throw new JDOFatalInternalException(I18NHelper
		.getMessage(_jdoMessages, "JDO.pmfnull_exception")); //NOI18N
	}
    }

    /**
     * The key argument is not used; every key gets a manager from the same factory.
     */
    public PersistenceManager jdoGetPersistenceManager0(
	java.lang.String key)
    {
	return jdoGetPersistenceManager();	   
    }

    /**
     * Static and synchronized, so concurrent instances perform the lookup and factory setup once;
     * later calls see a non-null factory and return.
     */
    private static synchronized void jdoLookupPersistenceManagerFactory()
    {
	if (_jdoPersistenceManagerFactory == null)
	{
	    _jdoPersistenceManagerFactory = 
		CMPHelper.getPersistenceManagerFactory(TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().getContainer());

	    // Both factory options are set to false once, before the numeric converter is cached.
	    _jdoPersistenceManagerFactory.setRequireCopyObjectId(false);
	    _jdoPersistenceManagerFactory.setRequireTrackedSCO(false);
	    _jdoNumericConverter = TeamBean524998273_ConcreteImpl_JDOHelper.getHelperInstance().getNumericConverter();
	}
    }

    private void jdoGetInstance()
    {
	// Requires _jdoPersistenceManager to be bound first; the entity context supplies the key,
	// which is converted to a JDO object id.
	java.lang.String key = (java.lang.String) _jdoEntityContext.getPrimaryKey();
	Object oid = jdoGetObjectId(key);
	_jdoInstance = (TeamBean524998273_JDOState) _jdoPersistenceManager.getObjectById (oid, true);
	// An instance already deleted in this transaction is reported as not found.
	if (JDOHelper.isDeleted(_jdoInstance))
	{
	    throw new JDOObjectNotFoundException(
		I18NHelper
		.getMessage(_jdoMessages, "JDO.instancedeleted_exception", //NOI18N
		    key.toString()));
	}
    }

    public void ejb__refresh(Object oid)
    {
    }

    private void jdoReleasePersistenceManager(PersistenceManager pm)
    {
	if (pm != null)
	{
	    pm.close();
	}
    }

    private void jdoReleasePersistenceManager0(PersistenceManager pm)
    {
	if (pm != null)
	{
	    pm.close();
	}
    }

    public void ejbLoad()
    {
	// Loading requires an unbound instance; the manager bound below stays bound until completion,
	// passivation or failure.
	assertPersistenceManagerIsNull();
	boolean success = false;
	try
	{
	    _jdoPersistenceManager = jdoGetPersistenceManager();
	    jdoGetInstance();
	    super.ejbLoad();
	    success = true;
	} catch (JDOException jdoEx) {
	    CMPBeanHelper.logJDOExceptionWithLifecycleLogger ("GEN.generic_method_exception", _jdoBeanName, jdoEx);
	    // a missing instance is reported to the container as a removed entity
	    if (jdoEx instanceof JDOObjectNotFoundException)
	    {
		throw new NoSuchEntityException(jdoEx);
	    }
	    throw jdoEx;
	} finally {
	    // The bean is registered for callbacks only when the load succeeded inside an active
	    // transaction; a failed load closes the manager and clears all references.
	    if (success && _jdoPersistenceManager.currentTransaction().isActive())
	    {
		SynchronizationManager.registerSynchronization(this, _jdoPersistenceManager);
	    } else if (!success) {
		jdoClosePersistenceManager();
	    }
	}
    }

    public void ejbStore()
    {
	CMPBeanHelper.assertPersistenceManagerNotNull(_jdoPersistenceManager, this);
	// No explicit write is needed here, because every setter has already written through to the
	// state object.
	super.ejbStore();
    }

    public void jdoCleanAllRefs()
    {
	// Only drops references; jdoClosePersistenceManager closes the manager before it calls this.
	_jdoInstance = null;
	_jdoPersistenceManager = null;
	jdoCleanCollectionRef();
    }

    /**
     * Both are per-transaction bindings set by ejbCreate or ejbLoad and cleared by
     * jdoCleanAllRefs.
     */
    private transient TeamBean524998273_JDOState _jdoInstance = null;
    private transient PersistenceManager _jdoPersistenceManager = null;

    /** The PersistenceManagerFactory enables access to a JDO PersistenceManager.
     */
    private static PersistenceManagerFactory _jdoPersistenceManagerFactory = null;

    /*
     * The NumericConverter instance.
     */
    private static com.sun.jdo.spi.persistence.support.sqlstore.utility.NumericConverter _jdoNumericConverter = null;

    /** The class of the TeamBean524998273_JDOState instance.
     */
    private final static java.lang.Class _jdoInstanceClass = 
	com.sun.s1peqe.ejb.cmp.roster.ejb.TeamBean524998273_JDOState.class;

    /**
     * Bundle for the localized messages used in the not-found and missing-factory exceptions.
     */
    private static final java.util.ResourceBundle _jdoMessages
	= com.sun.jdo.spi.persistence.utility.I18NHelper.loadBundle("com.sun.jdo.spi.persistence.support.ejb.ejbc.Bundle"); //NOI18N


    /** The name of this bean. */  
    private static final java.lang.String _jdoBeanName = "Team"; //NOI18N

  /**
   * Revisions of the generator classes and templates that produced this class.
   */
    public static final String  _jdoGeneratorClassesSignature = "$RCSfile: JDOConcreteBeanGenerator.java,v $ $Revision: 1.4 $ ## $RCSfile: CMPTemplates.properties,v $ $Revision: 1.4 $ ## $RCSfile: DeploymentDescriptorModel.java,v $ $Revision: 1.3 $ ## $RCSfile: JDOConcreteBean20Generator.java,v $ $Revision: 1.3 $ ## $RCSfile: CMP20Templates.properties,v $ $Revision: 1.3 $ ## $RCSfile: EJBQLC.java,v $ $Revision: 1.4 $ ## $RCSfile: JDOCodeGenerator.java,v $ $Revision: 1.8 $ ## $RCSfile: NameMapper.java,v $ $Revision: 1.3 $";

  /**
   * The deployment descriptor files this class was generated from,
   * each with its size in bytes.
   */
	public final static String _jdoInputFilesSignature =
		"/opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-rosterApp/ejb-cmp-roster-team-ejb_jar/META-INF/ejb-jar.xml 35543 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-rosterApp/ejb-cmp-roster-team-ejb_jar/META-INF/sun-ejb-jar.xml 1246 bytes ## /opt/91_01/domains/domain1/applications/j2ee-apps/ejb-cmp-rosterApp/ejb-cmp-roster-team-ejb_jar/META-INF/sun-cmp-mappings.xml 3679 bytes";

    /**
     * Set by setEntityContext and read by jdoGetInstance and getLeague; cleared in
     * unsetEntityContext.
     */
    private javax.ejb.EntityContext _jdoEntityContext = null;

    /**
     * Cached players wrapper built by getPlayers, repointed by setPlayers and invalidated by
     * jdoCleanCollectionRef.
     */
    private java.util.Collection players = null;
}
