// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (the Dynamic Links service is
// reached through Google Play services, which are not here). A dynamic link opened on the device
// reaches the app as the intent's data URI; in its long form it names its deep link in the "link"
// query parameter, which is what the service hands on. Any other intent carries no dynamic link,
// and the lookup succeeds with no link data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
