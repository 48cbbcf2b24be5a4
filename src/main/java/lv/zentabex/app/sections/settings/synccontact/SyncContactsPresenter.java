/*
 * Drives the sync screen. loadContacts reads device contacts asynchronously and sends them in one
 * SyncContacts request that asks for user title and image fields. Each returned user is joined
 * with its local Contact as a SyncContactUserChecked before the list goes to the view.
 * updateContacts passes the selection to ContactsHelper and turns its progress callbacks into
 * dialog updates, closing the screen once the last one arrives. Network calls are tracked in
 * requestReference and cancelled on pause.
 */
package lv.zentabex.app.sections.settings.synccontact;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.OnErrorListener;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.mobile.SyncContacts;
import lv.zentabex.api.mobile.struct.SyncContactUser;
import lv.zentabex.api.mobile.struct.SyncContactsRe;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.utils.helpers.ContactsHelper;

import timber.log.Timber;

public class SyncContactsPresenter implements SyncContactsContract.Presenter {
    private SyncContactsContract.View view;
    private RequestReference requestReference = new RequestReference();

    public SyncContactsPresenter(SyncContactsContract.View syncContactsView) {
        // Registers itself with the view, so constructing the presenter is all the wiring needed.
        view = Preconditions.checkNotNull(syncContactsView, "syncContactsView cannot be null!");
        view.setPresenter(this);
    }


    public void loadContacts() {
        view.showProgressBar();
        ContactsHelper.getContactsAsync(view.getContext(), new ContactsHelper.OnContactsLoaded() {
            // The map is keyed by contact id. Each Contact becomes one request item, and an empty
            // map still sends a request with an empty list.
            public void onContactsLoaded(HashMap contactsById) {
                SyncContacts syncContacts = new SyncContacts();
                syncContacts.addSelect((new UserSelect()).title().image().url().urlFull());
                syncContacts.addSelect((new ImageSelect()).gm().large().h().w());
                syncContacts.contacts = new ArrayList();
                Iterator keyIterator = contactsById.keySet().iterator();

                while (keyIterator.hasNext()) {
                    Long key = (Long) keyIterator.next();
                    syncContacts.contacts.add(((Contact) contactsById.get(key)).convert());
                }

                syncContacts.setOnSuccessListener(new OnSuccessListener() {
                    public void handleContacts(SyncContactsRe r) {
                        view.hideProgressBar();

                        // A null response hides the progress bar without setting a list. Every
                        // returned contactId must be a key of contactsById, because convert
                        // dereferences the Contact.
                        if (r != null) {
                            ArrayList newContacts = new ArrayList();
                            Iterator userIterator = r.contacts.iterator();

                            while (userIterator.hasNext()) {
                                SyncContactUser user = (SyncContactUser) userIterator.next();
                                newContacts.add(SyncContactUserChecked.convert(user, (Contact) contactsById.get(user.contactId)));
                            }


                            view.setContacts(newContacts);
                        }
                    }

                    public void onSuccess(Object obj) {
                        handleContacts((SyncContactsRe) obj);
                    }
                });
                syncContacts.setOnErrorListener(new OnErrorListener() {
                    public void onError(String error) {
                        // On error the progress bar is hidden and the message logged; no list is
                        // set.
                        view.hideProgressBar();
                        Timber.e("SyncContacts %s", error);
                    }
                });
                // Tracked so onPause can cancel the request.
                requestReference.add(App.getInstance().call(syncContacts));
            }
        });
    }


    public void onPause() {
        // onResume does nothing, so a load cancelled by a pause isn't sent again.
        requestReference.cancel();
    }


    public void onResume() {
    }


    public void updateContacts(List<SyncContactUserChecked> contacts) {
        ContactsHelper.updateContactsAsync(view.getContext(), contacts, new ContactsHelper.UserUpdateProgressListener() {
            public void progress(int index, int contactsCount) {
                // The view or its context may be gone by the time a callback arrives, and progress
                // is skipped then.
                if (view != null && view.getContext() != null) {
                    // The plural form is chosen by contactsCount and formatted with index and
                    // count. For example, index 3 and count 10 fill the placeholders with 3 and
                    // 10.
                    view.showOrUpdateProgressDialog(index, contactsCount, view.getContext().getResources().getQuantityString(R.plurals.sync_contacts_info_placeholder, contactsCount, new Object[]{Integer.valueOf(index), Integer.valueOf(contactsCount)}));

                    // Completion is detected only when index equals contactsCount. For example, 10
                    // of 10 dismisses the dialog and closes the activity.
                    if (index == contactsCount) {
                        view.dismissProgressDialog();
                        view.finish();
                    }
                }

            }
        });
    }
}
