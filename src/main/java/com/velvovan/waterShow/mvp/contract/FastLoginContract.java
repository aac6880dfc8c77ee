/*
 * Declares a code-based login screen: the view supplies its FragmentActivity, a TextView and
 * RxPermissions, and the model logs in by mobile, code and invite code.
 */
package com.velvovan.waterShow.mvp.contract;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.mvp.model.entity.Resp;
import com.velvovan.waterShow.mvp.model.entity.User;

import io.reactivex.Observable;

public interface FastLoginContract {
  interface View extends IView {
    FragmentActivity getActivity();

    TextView getTextView();

    RxPermissions getRxPermissions();
  }

  interface Model extends IModel {
    Observable<User> login(String mobile, String code, String inviteCode);

    /**
     * Unlike login, registration also takes a platform and openId, and it emits a plain Resp
     * rather than a User.
     */
    Observable<Resp> registerAccount(
      String mobile, String platform, String openId, String inviteCode);
  }
}
