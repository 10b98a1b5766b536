/*
 * When a collection item is tapped, opens the play-detail screen for that item and logs a click
 * event. The item and the activity come from the constructor. They supply the launch arguments,
 * the position and collection id attached to the launch, and the payload of the click log. The
 * launch happens before the event is logged.
 */
package com.lordarix.xingju.ui.activity.collection;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lordarix.xingju.log.ActionType;
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.concurrent.LinkedBlockingQueue;

import model.CollectionItemBean;

import stat.EventLogger;
import stat.LogInfo;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionItemBean item;
    public final VideoCollectionDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CollectionItemBean collectionItemBean = this.item;
        VideoCollectionDetailsActivity videoCollectionDetailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(collectionItemBean, "$item");
        Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
        int i10 = ShortVideoActivity2.DEFAULT_INDEX;
        int i11 = collectionItemBean.parentId;
        String str = collectionItemBean.title;
        String valueOf = String.valueOf(collectionItemBean.materialId);
        int i12 = collectionItemBean.num;
        // putString takes the value first and the key second here. The position is stored as a
        // string, for example 4 becomes "4".
        EventLogger.DefArgsMap defArgsMap = new EventLogger.DefArgsMap();
        defArgsMap.putString(String.valueOf(collectionItemBean.position), "position");
        defArgsMap.putString(videoCollectionDetailsActivity.collectionId, "collection_id");
        // The parent id, title, material id (as a string) and num come from the item. The 43, 0,
        // false and null are the same for every click from this list.
        ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(i11, 43, str, valueOf, i12, 0, false, defArgsMap, null);
        // The click log's arguments are produced by a function built from both the activity and
        // the item, then logged on page theater_collection_feed.
        kotlin.jvm.functions.Function1<EventLogger.DefArgsMap, kotlin.Unit> clickArgs = ItemClickLoggerKt.itemClickLogger(videoCollectionDetailsActivity, collectionItemBean);
        EventLogger.INSTANCE.log("theater_collection_feed-theater_list-theater-click", "theater_collection_feed", ActionType.EVENT_TYPE_CLICK, clickArgs);
    }

    public CollectionItemClickListener(CollectionItemBean collectionItemBean, VideoCollectionDetailsActivity videoCollectionDetailsActivity) {
        this.item = collectionItemBean;
        this.activity = videoCollectionDetailsActivity;
    }
}
