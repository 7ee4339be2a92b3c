package oracle.adfdt.controller.adfc.source.appoverview;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcIndexUtils;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.appoverview.XMLCategoryDataProvider;

/**
 * TaskFlowDataProvider provides data from the Task Flows in the opened 
 * Application, using the index.
 */
public class TaskFlowDataProvider extends XMLCategoryDataProvider {


	/**
	 * Gets the QueryCriteria used for querying the index for ADF Controller XML files. 
	 */
	public QueryCriteria getQueryCriteria() {
		return AdfcIndexUtils.getQueryCriteria();
	}

	/**
	 * The project's ADF Controller content set is the one scanned, so only task flow files in that
	 * set are offered to the overview.
	 */
	public ContentSet getContentSet(Project project) {
	    return AdfcIndexUtils.getContentSet(project);
	}

	@Override
	public boolean accept(Project project, URL url) {
		// the base class filtering must accept the URL first
		if (super.accept(project, url)) {

	        // only ADF Controller config nodes are accepted
			try {
				// Resolving the URL to an IDE node is how the file type is recognised; a URL the
				// node factory cannot instantiate is treated as not a task flow.
				Node node = NodeFactory.findOrCreate(url);
				if (node instanceof AdfcConfigNode) {
			        return true;
			    }
				return false;
			} catch (InstantiationException e) {
				return false;
			} catch (IllegalAccessException e) {
				return false;
			}
		}
		return false;
	}

}
