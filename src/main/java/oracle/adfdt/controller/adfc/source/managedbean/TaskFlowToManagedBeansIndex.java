package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;

/**
 * The task flow to managed beans index allows users to find the managed beans
 * associated to a task flow.
 * 
 */
public final class TaskFlowToManagedBeansIndex {

	/**
	 * Gets an instance of the task flow to managed beans index that is
	 * associated to the specified controller configuration node.
	 * 
	 * @param sourceNode
	 *            the controller configuration node
	 * @return an instance of the managed bean index associated to the specified
	 *         controller configuration node. This method will never return
	 *         <code>null</code>.
	 */
	public static TaskFlowToManagedBeansIndex getInstance(Node sourceNode) {
		// The index is cached in the node's transient properties, so every caller for the same
		// node shares one instance and its cached contents.
		Map transientProperties = sourceNode.getTransientProperties();
		TaskFlowToManagedBeansIndex instance = (TaskFlowToManagedBeansIndex)transientProperties.get(NODE_TRANSIENT_PROPERTIES_KEY);

		// The check and the store are not synchronized, so two threads arriving together may each
		// create an instance; the later put wins and both instances stay registered as listeners.
		if ( instance == null ) {
			instance = new TaskFlowToManagedBeansIndex();
			sourceNode.getTransientProperties().put(NODE_TRANSIENT_PROPERTIES_KEY, instance);
			// The listener is registered both as a node listener and as an observer, so that
			// dirty, saved and deleted events and structure change messages all purge the cache.
			sourceNode.addNodeListener(instance.mNodeListener);
			sourceNode.attach(instance.mNodeListener);
		}
		return instance;
	}

	/**
	 * Lists all the managed beans associated to the specified task flow.
	 * 
	 * @param taskFlow the task flow
	 * @return the managed beans associated to the specified task flow.
	 */
	public Collection<LightweightManagedBean> getManagedBeans(TaskFlow taskFlow) {
		InternalDataStructure internalDataStructure = get(taskFlow);
		return internalDataStructure.getManagedBeans();
	}

	/**
	 * Gets the managed bean associated to the specified task flow that is
	 * named with the specified name.
	 * 
	 * @param taskFlow the task flow
	 * @param managedBeanName the managed bean name
	 * @return the managed bean associated to the specified task flows that is
	 *         named with the specified name. If no managed bean is found, this
	 *         method will return <code>null</code>.
	 * 
	 */
	public LightweightManagedBean getManagedBeanByName(TaskFlow taskFlow, String managedBeanName) {
		InternalDataStructure internalDataStructure = get(taskFlow);
		return internalDataStructure.getManagedBeanByName(managedBeanName);
	}

	/**
	 * Returns the internal data structure for the contents of this index. This
	 * method is invoked when a user requests a specific content.
	 * 
	 * @param taskFlow the target task flow that is requested. This parameter
	 *            cannot be <code>null</code>.
	 * @return the data structure for the contents of this index. This method
	 *         will never return <code>null</code>.
	 */
	private InternalDataStructure get(TaskFlow taskFlow) {
		// Contents are cached per task flow id, so two task flows that share an id share one
		// cached entry.
		String key = taskFlow.getId();
		InternalDataStructure internalDataStructure = mContents.get(key);

		// The lookup and the calculation run outside the lock; concurrent callers may each
		// calculate the same entry, and the last put replaces the earlier one.
		if ( internalDataStructure == null ) {
			internalDataStructure = calculate(taskFlow);
			// Only the put is guarded; the get above and the clear in purge do not take this lock.
			synchronized ( mContents ) {
				mContents.put(key, internalDataStructure);
			}
		}
		return internalDataStructure;
	}

	/**
	 * Calculates the contents of this task flow to managed beans index.
	 * 
	 * @param taskFlow the task flow that contains the managed beans used to
	 *            calculate the content of this index.
	 * @return the calculated content for the managed beans associated to the
	 *         specified task flow. This method will never return
	 *         <code>null</code>.
	 */
	private static InternalDataStructure calculate(TaskFlow taskFlow) {
		// The capacity is sized to every managed bean, although beans without a usable name are
		// skipped below.
		List<ManagedBean> managedBeans = taskFlow.getManagedBeans();
		InternalDataStructure internalDataStructure = new InternalDataStructure(managedBeans.size());

		for ( ManagedBean managedBean : managedBeans ) {
			ManagedBeanName managedBeanName = managedBean.getName();
			// Beans with a null or empty name are left out of both the list and the name map, so
			// they can never be found by name.
			if ( managedBeanName != null ) {
				String managedBeanNameValue = managedBeanName.getValue();
				if ( managedBeanNameValue.length() > 0 ) {
					LightweightManagedBean lightweightManagedBean = LightweightManagedBeanUtils.createLightweightManagedBean(taskFlow, managedBean);
					// When two beans share a name, both stay in the list, but the name map keeps
					// only the later one.
					internalDataStructure.addManagedBean(managedBeanNameValue, lightweightManagedBean);
				}
			}
		}
		return internalDataStructure;
	}

	/**
	 * Removes all the calculated contents from this index.
	 */
	private void purge() {
		// Clearing drops every task flow's entry, so the next request for any task flow
		// recalculates it from the node.
		mContents.clear();
	}

	/**
	 * The encapsulation of the internal data structure used to store the
	 * calculated content of this index.
	 */
	private static final class InternalDataStructure {
		InternalDataStructure(int size) {
			mAllManagedBeans = new ArrayList<LightweightManagedBean>(size);
		}

		void addManagedBean(String managedBeanName, LightweightManagedBean managedBean) {
			mAllManagedBeans.add(managedBean);
			mManagedBeansByName.put(managedBeanName, managedBean);
		}

		LightweightManagedBean getManagedBeanByName(String managedBeanName) {
			return mManagedBeansByName.get(managedBeanName);
		}

		Collection<LightweightManagedBean> getManagedBeans() {
			// The live internal list is returned, not a copy, so a caller that changes it changes
			// the cached contents.
			return mAllManagedBeans;
		}

		/**
		 * The collection of all the managed beans stored in this collection.
		 */
		private List<LightweightManagedBean> mAllManagedBeans;

		/**
		 * The map containing all the contents stored in this set.
		 */
		private Map<String, LightweightManagedBean> mManagedBeansByName = new HashMap<String, LightweightManagedBean>();
	}

	/**
	 * Listens to the page flow node and purges the index contents when the page
	 * flow node changes its structure, becomes dirty, is saved or deleted.
	 */
	private class MyNodeListener extends NodeListener implements Observer {
		public void update(Object observed, UpdateMessage updateMessage) {
			// Only structure change messages purge the cache; other update messages are ignored.
			if ( updateMessage.getMessageID() == UpdateMessage.STRUCTURE_CHANGED )
				purge();
		}

		public void nodeDirtyStateChanged(NodeEvent nodeEvent, boolean dirty) {
			// Only the change to dirty purges the cache; becoming clean is already covered by
			// nodeSaved.
			if ( dirty )
				purge();
		}

		public void nodeSaved(NodeEvent nodeEvent) {
			purge();
		}

		public void nodeDeleted(NodeEvent nodeEvent) {
			purge();
		}
	}

	/**
	 * The map of internal data that contains the index contents.
	 */
	private Map<String, InternalDataStructure> mContents = new HashMap<String, InternalDataStructure>();

	/**
	 * The node listeners that checks whenever the page flow node has been
	 * modified.
	 */
	private MyNodeListener mNodeListener = new MyNodeListener();

	/**
	 * The key used to store the task flow to managed bean index in the page
	 * flow node transient properties.
	 */
	private final static Object NODE_TRANSIENT_PROPERTIES_KEY = "__taskFlowToManagedBeansIndex";
}
