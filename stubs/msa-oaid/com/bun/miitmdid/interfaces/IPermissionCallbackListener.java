// Stand-in for the MSA OAID SDK (not served by any registry): the answer to an OAID permission request.
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] granted);

    void onDenied(List<String> denied);

    void onAskAgain(List<String> denied);
}
