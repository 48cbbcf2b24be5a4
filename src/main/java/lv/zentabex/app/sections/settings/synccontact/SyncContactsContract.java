/*
 * Declares both sides of the sync screen. The presenter loads contacts and updates the selected
 * ones; the view switches between progress bar and list, shows update progress in a dialog and
 * closes itself.
 */
package lv.zentabex.app.sections.settings.synccontact;

import android.content.Context;

import java.util.List;

import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public class SyncContactsContract {

    interface View extends BaseView {

        void hideProgressBar();

        void setContacts(List<SyncContactUserChecked> contacts);

        void showProgressBar();

        void finish();

        Context getContext();

        void dismissProgressDialog();

        /**
         * index counts the contacts processed out of contactsCount; infotext becomes the dialog
         * message.
         */
        void showOrUpdateProgressDialog(int index, int contactsCount, String infotext);
    }



    interface Presenter extends BasePresenter {

        void loadContacts();

        void updateContacts(List<SyncContactUserChecked> contacts);
    }

}
