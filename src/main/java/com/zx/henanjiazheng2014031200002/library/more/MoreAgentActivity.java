/*
 * Web screen that shows the platform's agentJoin page for the current subsite and ignores any
 * "url" extra.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import com.zx.henanjiazheng2014031200002.base.common.ProgressWebViewActivity;

public class MoreAgentActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return platformPage("agentJoin");
	}
}
