/*
 * Wraps a Topic as a list row inflated from list_group_topic into a GroupTopicHolder. The group,
 * user and id getters all read from the current topic at call time, so after setTopic they reflect
 * the new topic, including a changed row id. The hideMeta flag starts false and is only stored
 * here for readers of the row.
 */
package lv.zentabex.app.sections.groups.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.groups.struct.Topic;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserGroups;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.groups.holders.GroupTopicHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GroupTopic extends RecyclerItem<GroupTopicHolder> {

    /**
     * Not final because setTopic can replace it after construction.
     */
    private Topic topic;

    private boolean hideMeta = false;

    public GroupTopic(Topic topic) {
        this.topic = topic;
    }

    @Override
    public GroupTopicHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        final LayoutInflater li = LayoutInflater.from(parent.getContext());
        final View view = li.inflate(getViewType(), parent, false);

        return new GroupTopicHolder(view);
    }

    public UserGroups getGroup() {
        return topic.group;
    }

    @Override
    public long getId() {
        // The row id comes from the topic id via intValue; a topic with a null id throws here.
        return topic.id.intValue();
    }

    public Topic getTopic() {
        return topic;
    }

    public User getUser() {
        return topic.user;
    }

    @Override
    public int getViewType() {
        return R.layout.list_group_topic;
    }

    public boolean isHideMeta() {
        return hideMeta;
    }

    public void setHideMeta(boolean hideMeta) {
        this.hideMeta = hideMeta;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }
}
