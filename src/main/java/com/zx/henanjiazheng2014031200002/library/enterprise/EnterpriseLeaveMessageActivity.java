package com.zx.henanjiazheng2014031200002.library.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

import unnamed.ActivityAnimator;
import unnamed.AppUtils;
import unnamed.DataCallback;
import unnamed.LeaveMessagePresenter;
import unnamed.ToastHelper;

public class EnterpriseLeaveMessageActivity extends MyActivity implements DataCallback {

    LeaveMessagePresenter presenter;
    EditText contentEdit;
    private Button sendButton;
    String messageId;
    String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterprise_leavemessage_activity);
        companyId = getIntent().getStringExtra("companyID");
        messageId = getIntent().getStringExtra("messageID");
        presenter = new LeaveMessagePresenter(this);
        initViews();
    }

    private void initViews() {
        contentEdit = (EditText) findViewById(R.id.content);
        sendButton = (Button) findViewById(R.id.enterprise_leavemessage_ensure);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString();
                if (content.equals("")) {
                    ToastHelper.show(EnterpriseLeaveMessageActivity.this, "");
                } else {
                    if (AppApplication.getInstance().user.getUserId() == null) {
                        try {
                            Intent intent = new Intent(EnterpriseLeaveMessageActivity.this,
                                    Class.forName("com.zx.henanjiazheng2014031200002.library.user.LoginActivity"));
                            startActivity(intent);
                            ActivityAnimator.enterLogin(EnterpriseLeaveMessageActivity.this);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.showProgress(getSupportFragmentManager(), "");
                        presenter.submit(messageId, companyId, content);
                    }
                }
            }
        });
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.enterprise_leave_message);
    }

    @Override
    protected boolean setupBackButton(Button button) {
        button.setText(R.string.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseLeaveMessageActivity.this.finish();
                ActivityAnimator.exit(EnterpriseLeaveMessageActivity.this);
            }
        });
        return true;
    }

    @Override
    public void onResult(int type) {
        AppUtils.dismissProgress(getSupportFragmentManager());
        switch (type) {
        case 0:
            ToastHelper.show(EnterpriseLeaveMessageActivity.this, "");
            EnterpriseLeaveMessageActivity.this.finish();
            ActivityAnimator.exit(EnterpriseLeaveMessageActivity.this);
            break;
        default:
            break;
        }
    }

    @Override
    public void onError(String msg) {
        AppUtils.dismissProgress(getSupportFragmentManager());
        ToastHelper.show(this, msg);
    }

}
