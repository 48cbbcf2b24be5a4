/*
 * Collects what the device holds for one contact across its raw entries: display names, raw ids,
 * phone numbers and emails. Each is stored in a set, so repeated values collapse to one. convert()
 * builds the request item sent to the server from the id, emails and phones. getDisplayName and
 * getLabel work out the name and the secondary line shown in the list.
 */
package lv.zentabex.app.sections.settings.synccontact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import lv.zentabex.api.mobile.struct.SyncContactItem;

public class Contact {

    private Long contactId;
    private Set displayNames;
    private Set rawIds;
    private Set phones;
    private Set emails;

    public Contact(Long id) {
        contactId = id;
        displayNames = new HashSet();
        rawIds = new HashSet<>();
        emails = new HashSet();
        phones = new HashSet();
    }


    /**
     * Null names are dropped so that getDisplayName can call length() on every element without a
     * check.
     */
    public void addDisplayName(String name) {
        if(name != null) {
            displayNames.add(name);
        }
    }


    public void addEmail(String email) {
        emails.add(email);
    }


    public void addPhone(String phone) {
        phones.add(phone);
    }


    public void addRawId(Long id) {
        rawIds.add(id);
    }


    /**
     * Only the id, emails and phones go into the request item; display names and raw ids stay
     * local.
     */
    public SyncContactItem convert() {
        SyncContactItem item = new SyncContactItem();
        item.contactId = contactId;

        item.emails.addAll(new ArrayList(emails));
        item.phones.addAll(new ArrayList(phones));
        return item;
    }


    /**
     * Keeps the longest name and uses a strict comparison, so on a tie the winner is whichever the
     * HashSet yields first. For example, {"Ann", "Ann Lee"} gives "Ann Lee". With no names it
     * returns "".
     */
    public String getDisplayName() {
        String longest = "";
        Iterator iterator = displayNames.iterator();

        while(iterator.hasNext()) {
            String next = (String) iterator.next();

            if (next.length() > longest.length()) {
                longest = next;
            }

        }
        return longest;
    }


    public Set<String> getEmails() {
        return emails;
    }


    public Long getId() {
        return contactId;
    }


    public String getLabel() {
        // A phone is preferred, then an email, then "". Sets have no fixed order, so "first" is
        // whichever element the iterator happens to return.
        return getPhones().size() > 0 ? getPhones().iterator().next() : getEmails().size() > 0 ? getEmails().iterator().next() : "";
    }


    public Set<String> getPhones() {
        return phones;
    }


    public Set<Long> getRawIds() {
        return rawIds;
    }
}
