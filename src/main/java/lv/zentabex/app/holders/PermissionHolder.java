/*
 * Binds five radio buttons to the visibility of the PermissionItem tagged on the item view, with a
 * dialog for picking friend groups. Checking one button unchecks the others and writes its
 * visibility. Checking friends groups opens checkboxes over App.USER_GROUPS that add or remove ids
 * in permissions.gr. After each group toggle and whenever the dialog closes, validateGroups maps
 * the chosen set back to none, groups or friends. ignoreShowDialog stops that programmatic check
 * from reopening the dialog.
 */
package lv.zentabex.app.holders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.users.struct.Group;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.models.PermissionItem;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.custom.CheckBoxAdapter;
import lv.zentabex.app.views.custom.RightSideRadioButton;

public class PermissionHolder extends RecyclerHolder {
    public RightSideRadioButton everyone, registered, friends, friendsGroups, none;

    /**
     * Set by validateGroups before it checks friendsGroups in code. The next openGroupsDialog
     * consumes it and returns without showing the dialog.
     */
    public boolean ignoreShowDialog = false;

    private ListView listView;
    private CheckBoxAdapter groupsAdapter;
    private PermissionItem groupsAdapterItem;
    private AlertDialog groupsDialog;
    /**
     * The same five buttons as the public fields, kept together so the listener can clear all but
     * the checked one.
     */
    private RightSideRadioButton[] radioButtons;

    public PermissionHolder(View itemView) {
        super(itemView);

        everyone = itemView.findViewById(R.id.permission_everyone);
        registered = itemView.findViewById(R.id.permission_registered);
        friends = itemView.findViewById(R.id.permission_friends);
        friendsGroups = itemView.findViewById(R.id.permission_friends_groups);
        // Clicks go to onFriendsGroupClick, which opens the dialog only while this button is
        // checked.
        friendsGroups.setOnClickListener(this::onFriendsGroupButtonClick);
        none = itemView.findViewById(R.id.permission_none);

        radioButtons = new RightSideRadioButton[]{
                everyone, registered, friends, friendsGroups, none
        };

        for (RightSideRadioButton button : radioButtons) {
            button.setOnCheckedChangeListener(visibilityListener);
        }
    }

    private RightSideRadioButton.OnCheckedChangeListener visibilityListener =
            new RightSideRadioButton.OnCheckedChangeListener() {
                @Override
                public void onChecked(int buttonId) {
                    for (RightSideRadioButton button : radioButtons) {
                        if (buttonId != button.getId()) {
                            button.setChecked(false);
                        }
                    }

                    // The PermissionItem is read from the item view's tag, so the tag must be set
                    // before any button is checked.
                    PermissionItem item = (PermissionItem) itemView.getTag();

                    // Friends groups is set below.
                    switch (buttonId) {
                        case R.id.permission_everyone:
                            item.permissions.visibility = Permissions.VISIBILITY_EVERYONE;
                            break;
                        case R.id.permission_registered:
                            item.permissions.visibility = Permissions.VISIBILITY_REGISTERED;
                            break;
                        case R.id.permission_friends:
                            item.permissions.visibility = Permissions.VISIBILITY_FRIENDS;
                            break;
                        case R.id.permission_none:
                            item.permissions.visibility = Permissions.VISIBILITY_NONE;
                            break;
                    }

                    // Here the dialog opens before visibility is set to groups. Any other choice clears
                    // the groups caption.
                    if (buttonId == R.id.permission_friends_groups) {
                        // openGroupsDialog refreshes the caption from gr first. When
                        // ignoreShowDialog is set, it does only that and skips the dialog.
                        openGroupsDialog();
                        item.permissions.visibility = Permissions.VISIBILITY_GROUPS;
                    } else {
                        friendsGroups.setCaption(null);
                    }
                }
            };

    private void onFriendsGroupButtonClick(View view) {
       onFriendsGroupClick();
    }

    public void onFriendsGroupClick() {
        if (friendsGroups.isChecked()) {
            openGroupsDialog();
        }
    }

    private void openGroupsDialog() {
        refreshGroupsCaption();
        if (ignoreShowDialog) {
            ignoreShowDialog = false;
            return;
        }

        // The list and dialog are built once and reused. The adapter is rebuilt whenever the
        // tagged item differs from the one it was created for.
        if (listView == null) {
            listView = new ListView(getContext());
            listView.setPadding(0, MetricsHelper.dpToPxRound(24), 0, 0);
            listView.setDivider(null);
        }

        if (groupsAdapter == null || groupsAdapterItem != itemView.getTag()) {
            groupsAdapterItem = (PermissionItem) itemView.getTag();
            groupsAdapter =
                    new CheckBoxAdapter(getContext(), groupsAdapterItem, App.USER_GROUPS);
        }

        // The listener is set on every open, a reused adapter included. Each toggle updates gr,
        // the caption and the visibility at once.
        groupsAdapter.setCheckedChangeListener(
                new CheckBoxAdapter.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(int id, boolean checked) {
                        PermissionItem item = (PermissionItem) itemView.getTag();

                        if (checked) {
                            item.permissions.gr.add(id);
                        } else {
                            item.permissions.gr.remove(id);
                        }

                        refreshGroupsCaption();
                        validateGroups();
                    }
                });

        listView.setAdapter(groupsAdapter);

        // Both OK and cancel run validateGroups, so closing the dialog either way settles the
        // visibility from gr.
        if (groupsDialog == null) {
            groupsDialog =
                    new AlertDialog.Builder(getContext())
                            .setView(listView)
                            .setPositiveButton(
                                    R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            validateGroups();
                                        }
                                    })
                            .setOnCancelListener(
                                    new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            validateGroups();
                                        }
                                    })
                            .create();
        }

        groupsDialog.show();
    }

    /**
     * Joins the captions of chosen groups in App.USER_GROUPS order, and ids in gr with no matching
     * group are skipped. Example: groups A, B, C with gr holding A and C give "A, C" once the
     * trailing ", " is cut, and an empty gr gives an empty caption.
     */
    public void refreshGroupsCaption() {
        PermissionItem item = (PermissionItem) itemView.getTag();
        StringBuilder sb = new StringBuilder();

        for (Group group : App.USER_GROUPS) {
            if (item.permissions.gr.contains(group.id)) {
                sb.append(group.caption);
                sb.append(", ");
            }
        }

        String caption = sb.toString();
        if (caption.length() >= 2) {
            caption = caption.substring(0, caption.length() - 2);
        }

        friendsGroups.setCaption(caption);
    }

    /**
     * Empty gr selects none. Any group left out selects friends groups. All groups chosen selects
     * friends.
     */
    public void validateGroups() {
        PermissionItem item = (PermissionItem) itemView.getTag();

        if (item.permissions.gr.isEmpty()) {
            item.permissions.visibility = Permissions.VISIBILITY_NONE;
            none.setChecked(true);
            return;
        }
        // Example: with three user groups and gr holding two of them, the missing one sets
        // VISIBILITY_GROUPS. With all three, the loop ends and visibility becomes friends. If
        // App.USER_GROUPS is empty, any non-empty gr falls through to friends.
        for (Group group : App.USER_GROUPS) {
            if (!item.permissions.gr.contains(group.id)) {
                item.permissions.visibility = Permissions.VISIBILITY_GROUPS;
                if (!friendsGroups.isChecked()) {
                    // Raised first so that if this check leads to openGroupsDialog, that call only
                    // refreshes the caption and doesn't show the dialog again.
                    ignoreShowDialog = true;
                    friendsGroups.setChecked(true);
                }
                return;
            }
        }

        item.permissions.visibility = Permissions.VISIBILITY_FRIENDS;
        friends.setChecked(true);
    }
}
