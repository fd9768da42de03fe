// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): base of TUIKit's fragments (a support Fragment).
package com.tencent.qcloud.uikit.common;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
