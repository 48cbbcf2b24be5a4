/*
 * Reads the device address book and writes app user data back into it through ContentResolver.
 * ContactsLoadTask queries phone rows and then email rows in the background. It groups them by
 * aggregate contact id into Contact objects and hands them to OnContactsLoaded on the main thread.
 * ContactSyncTask walks a list of checked users. For each of a user's raw contact ids,
 * updateRawContact upserts a Website row with a fixed label and the user's URL, and replaces the
 * raw contact's photo with the user's downloaded image. Progress is reported after every user.
 * Both tasks must be started from the main thread, as AsyncTask requires.
 */
package lv.zentabex.app.utils.helpers;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lv.zentabex.app.sections.settings.synccontact.Contact;
import lv.zentabex.app.sections.settings.synccontact.SyncContactUserChecked;

import timber.log.Timber;

/**
 * Palīgrīks, lai nedublētu vieno un to pašu draudziņa kotakta atjaunošanu
 */

public class ContactsHelper {


    /**
     * Atjauno draudziņa kontaktu datus
     */
    private static void updateRawContact(Context context, long id, SyncContactUserChecked userInfo) {
        // The Website row operation is collected here and applied in one batch at the end. The
        // photo is written before that batch and independently of it.
        final ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        final ContentResolver resolver = context.getContentResolver();
        // Looks for a Website row on this raw contact with the label "Zentabex". If one exists it
        // is updated, otherwise a row is inserted. This way repeated syncs never add duplicate
        // rows.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Contacts.Data.MIMETYPE + "=? AND " + ContactsContract.CommonDataKinds.Website.LABEL + "=?",
                new String[]{String.valueOf(id), ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE, "Zentabex"},
                null);

        // Only the row count is read. A null cursor is handled like an empty one and leads to an
        // insert.
        if (cursor != null && cursor.getCount() != 0) {
            // The update uses the same selection as the lookup, so every matching row for this raw
            // contact gets the new URL.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
            builder.withSelection(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID + "=? AND " + ContactsContract.Contacts.Data.MIMETYPE + "=? AND " + ContactsContract.CommonDataKinds.Website.LABEL + "=?",
                    new String[]{String.valueOf(id), ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE, "Zentabex"});
            // DATA1 is the Website URL column.
            builder.withValue(ContactsContract.Contacts.Data.DATA1, userInfo.user.urlFull);
            // DATA3 is the Website label column. Writing "Zentabex" keeps the row matching the
            // lookup above on the next sync.
            builder.withValue(ContactsContract.Contacts.Data.DATA3, "Zentabex");
            ops.add(builder.build());
        } else {
            ContentProviderOperation.Builder builder = ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI);
            // A new row needs the raw contact id and the MIME type so the provider attaches it as
            // a Website entry of this raw contact.
            builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, id);
            builder.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            builder.withValue(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_OTHER);
            builder.withValue(ContactsContract.Contacts.Data.DATA1, userInfo.user.urlFull);
            builder.withValue(ContactsContract.Contacts.Data.DATA3, "Zentabex");
            ops.add(builder.build());
        }

        if (cursor != null) {
            cursor.close();
        }

        // Glide downloads the image at the given width and height into a local file. Waiting on
        // the future blocks, so this must run off the main thread, as it does from
        // ContactSyncTask.
        FutureTarget<File> future = Glide.with(context)
                .load(userInfo.user.image.large)
                .downloadOnly(userInfo.user.image.w, userInfo.user.image.h);
        try {
            // Waits at most one minute. On interruption, failure or timeout the photo is skipped
            // with a warning, but the Website batch below is still applied.
            File cacheFile = future.get(1, TimeUnit.MINUTES);
            updateUserPhotoByRawId(context, id, cacheFile);
            // Its bytes were already copied into the contact, so the downloaded file is no longer
            // needed.
            cacheFile.delete();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Timber.w(e, "Couldn't load user image");
        }

        try {
            // Any failure is only printed, so updateContact goes on with the next raw id.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns at once; the map arrives later through onContactsLoaded on the main thread.
     */
    public static void getContactsAsync(final Context context, final OnContactsLoaded onContactsLoaded) {
        ContactsLoadTask contactsLoadTask = new ContactsLoadTask(context, onContactsLoaded);
        contactsLoadTask.execute();
    }

    /**
     * id is an aggregate contact id, not a raw one. The method reads the first row's photo blob
     * from the contact's Photo directory and decodes it. It returns null when the query gives no
     * cursor, no row or no blob, or when decoding fails.
     */
    public static Bitmap getUserPhotoById(Context context, long id) {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
        final Uri photoUri = Uri.withAppendedPath(uri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        final Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{ContactsContract.Contacts.Photo.PHOTO}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                final byte[] data = cursor.getBlob(0);
                if (data == null) {
                    return null;
                }
                return BitmapFactory.decodeStream(new ByteArrayInputStream(data));
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Each raw contact behind the user gets its own Website row and photo, so a contact joined
     * from several accounts is updated in every one of them.
     */
    public static void updateContact(Context context, SyncContactUserChecked syncContactUser) {
        for (Long rawId : syncContactUser.getRawIds()) {
            updateRawContact(context, rawId, syncContactUser);
        }
    }

    /**
     * The listener is called on the main thread after each user, with the count done and the list
     * size.
     */
    public static void updateContactsAsync(Context context, List<SyncContactUserChecked> contacts, @NonNull UserUpdateProgressListener userUpdateProgressListener) {
        ContactSyncTask contactSyncTask = new ContactSyncTask(context, contacts, userUpdateProgressListener);
        contactSyncTask.execute();
    }

    /**
     * Atjauno konkrētam Android kontaktam to profila bildi
     */
    public static void updateUserPhotoByRawId(Context context, long id, File userImageFile) {
        // Opening the raw contact's display-photo directory in "rw" mode gives a descriptor whose
        // output stream takes the full image bytes. The provider stores the photo once that stream
        // is closed.
        Uri rawContactPhotoUri = Uri.withAppendedPath(
                ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id),
                ContactsContract.RawContacts.DisplayPhoto.CONTENT_DIRECTORY);
        ContentResolver contentResolver = context.getContentResolver();
        AssetFileDescriptor fd = null;
        BufferedInputStream buf = null;
        OutputStream os = null;
        try {
            fd = contentResolver.openAssetFileDescriptor(rawContactPhotoUri, "rw");
            // The whole image is read into one array of the file's length before anything is
            // written.
            int length = (int) userImageFile.length();
            byte[] bytes = new byte[length];

            buf = new BufferedInputStream(new FileInputStream(userImageFile));

            buf.read(bytes, 0, bytes.length);
            buf.close();

            os = fd.createOutputStream();
            os.write(bytes);
            os.close();
            fd.close();

        } catch (IOException e) {
            Timber.w(e, "Couldn't write contact photo");
        } finally {
            // Each stream is closed again here, so one left open by an IOException part-way is
            // still released. Closing a stream that is already closed has no effect.
            try {
                if (buf != null) {
                    buf.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (fd != null) {
                    fd.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Holds the caller's context for the background queries and its callback for the result.
     */
    private static class ContactsLoadTask extends AsyncTask<Void, Integer, HashMap<Long, Contact>> {

        private Context context;
        private OnContactsLoaded onContactsLoaded;

        public ContactsLoadTask(Context context, OnContactsLoaded onContactsLoaded) {
            this.context = context;
            this.onContactsLoaded = onContactsLoaded;
        }

        @Override
        protected void onPostExecute(HashMap<Long, Contact> contacts) {
            super.onPostExecute(contacts);
            // Runs on the main thread with the finished map, which is empty if both queries gave
            // nothing.
            onContactsLoaded.onContactsLoaded(contacts);
        }

        /**
         * Merges phone rows and then email rows by CONTACT_ID into one Contact per aggregate
         * contact, creating it on first sight. For contact 7 with two phone rows and one email
         * row, the map gets one entry. Its Contact receives three addDisplayName and three
         * addRawId calls, two addPhone calls and one addEmail call.
         */
        @Override
        protected HashMap<Long, Contact> doInBackground(Void... params) {

            HashMap<Long, Contact> contacts = new HashMap<>();

            String[] projection1 = {
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            };
            Cursor phoneCursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection1,
                    null,
                    null,
                    null);

            // A null cursor skips only the phone pass; contacts with email but no phone still
            // enter the map in the email pass.
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    long contactId = phoneCursor.getLong(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    long rawContactId = phoneCursor.getLong(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID));
                    String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String displayName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    Contact contact = contacts.get(contactId);
                    if (contact == null) {
                        contact = new Contact(contactId);
                    }
                    contact.addDisplayName(displayName);
                    contact.addRawId(rawContactId);
                    contact.addPhone(phoneNumber);
                    // Putting the same object back is harmless for an existing entry and needed
                    // for a new one.
                    contacts.put(contactId, contact);
                }
                phoneCursor.close();
            }
            String[] projection2 = {
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                    ContactsContract.CommonDataKinds.Email.DATA,
                    ContactsContract.CommonDataKinds.Email.DISPLAY_NAME
            };

            Cursor emailCursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection2,
                    null,
                    null,
                    null);

            if (emailCursor != null) {
                while (emailCursor.moveToNext()) {
                    long contactId = emailCursor.getLong(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                    long rawContactId = emailCursor.getLong(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID));
                    String email = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    String displayName = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME));
                    Contact contact = contacts.get(contactId);
                    if (contact == null) {
                        contact = new Contact(contactId);
                    }
                    contact.addDisplayName(displayName);
                    contact.addRawId(rawContactId);
                    contact.addEmail(email);
                    contacts.put(contactId, contact);
                }
                emailCursor.close();
            }
            return contacts;
        }
    }

    /**
     * Updates the checked users one at a time in the background, each through the blocking
     * updateContact.
     */
    private static class ContactSyncTask extends AsyncTask<Void, Integer, Void> {

        private Context context;
        private List<SyncContactUserChecked> contacts;
        private UserUpdateProgressListener userUpdateProgressListener;

        public ContactSyncTask(Context context, List<SyncContactUserChecked> contacts, UserUpdateProgressListener userUpdateProgressListener) {
            this.context = context;
            this.contacts = contacts;
            this.userUpdateProgressListener = userUpdateProgressListener;
        }

        @Override
        protected Void doInBackground(Void... params) {
            for (int i = 0; i < contacts.size(); i++) {

                ContactsHelper.updateContact(context, contacts.get(i));
                // Counts users finished so far; with three users the listener sees 1, 2 and 3 out
                // of 3.
                publishProgress(i + 1);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            userUpdateProgressListener.progress(values[0], contacts.size());
        }
    }

    /**
     * Receives the grouped contacts keyed by aggregate contact id.
     */
    public interface OnContactsLoaded {
        void onContactsLoaded(HashMap<Long, Contact> contacts);
    }

    /**
     * progress is the number of users done, and maxProgress is the list size.
     */
    public interface UserUpdateProgressListener {
        void progress(int progress, int maxProgress);
    }

}
