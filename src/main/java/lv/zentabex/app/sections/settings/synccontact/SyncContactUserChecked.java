/*
 * Extends the server's SyncContactUser with state used only on the device: a checked flag that
 * starts true so every contact begins selected, plus a display name, a label and raw ids taken
 * from the matching local Contact. convert() joins one server-returned user with its Contact.
 */
package lv.zentabex.app.sections.settings.synccontact;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.mobile.struct.SyncContactUser;

public class SyncContactUserChecked extends SyncContactUser {
    private boolean checked = true;

    private String displayName;
    private String label;
    private List<Long> rawIds;

    public SyncContactUserChecked(SyncContactUser user) {
        // Copies only contactId and user. Name and label stay null, and rawIds stays empty until
        // the setters run.
        contactId = user.contactId;
        this.user = user.user;
        this.rawIds = new ArrayList<>();
    }


    /**
     * Contact must be non-null because it is dereferenced. Its raw id set is copied into a new
     * list.
     */
    public static SyncContactUserChecked convert(SyncContactUser contactUser, Contact contact) {
        SyncContactUserChecked contactUserChecked = new SyncContactUserChecked(contactUser);
        contactUserChecked.setDisplayName(contact.getDisplayName());
        contactUserChecked.setLabel(contact.getLabel());
        contactUserChecked.setRawIds(new ArrayList<>(contact.getRawIds()));
        return contactUserChecked;
    }

    public String getDisplayName() {
        // Falls back to the server's user.title when the local name is null or empty. For example,
        // a Contact with no names yields "", so the title is shown.
        return displayName != null && displayName.length() > 0 ? displayName : user.title;
    }

    public String getLabel() {
        return label;
    }

    public List<Long> getRawIds() {
        return rawIds;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRawIds(List<Long> rawIds) {
        this.rawIds = rawIds;
    }

    public String toString() {
        // Leaves out the display name, label and raw ids.
        return new StringBuffer("SyncContactUserChecked{").append("contactId=").append(contactId).append("user=").append(user).append("checked=").append(checked).append('}').toString();
    }
}
