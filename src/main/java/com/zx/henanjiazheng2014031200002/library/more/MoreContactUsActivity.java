package com.zx.henanjiazheng2014031200002.library.more;

import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.common.ProgressWebViewActivity;

public class MoreContactUsActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return "http://www.platform.example/3/mobile.do?act=sysConfigView&content=content&alias=contactUs&subsiteCode="
				+ AppApplication.getInstance().subsiteCode;
	}
}
