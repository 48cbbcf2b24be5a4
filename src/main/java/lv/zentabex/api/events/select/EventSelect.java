/*
 * Builds the set of field names for the Events__Event selection, one add-or-remove pair per name,
 * by changing the inherited _fields collection in place. The initializer fills structFields with
 * 29 names, and each one has a matching pair of methods below. For every pair, the boolean form
 * adds the name on true and removes it on false, and the no-argument form always adds it. Every
 * method returns this, so calls chain and apply strictly in the order written. Two all overrides
 * delegate to ApiSelect and only narrow the return type back to EventSelect.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class EventSelect extends ApiSelect
{
    {
       // Runs after the ApiSelect constructor on each new instance. It sets _T and _CL and appends
       // the names in a fixed order. Only some entries carry an inline note.
       _T = 456;
       _CL = "Events__Event";
       // The literal in each structFields.add matches the literal in one method pair exactly.
       // Renaming one without the other leaves a method whose string has no structFields entry.
       structFields.add("attendees");
       structFields.add("attendeesFriends");
       structFields.add("canAttend");
       structFields.add("category");   //Pasākuma kategorija
       structFields.add("categoryReadable");   //Pasākuma kategorija, lasāmā formā
       structFields.add("cityReadable");   //Pilsēta, lasāmā formā
       structFields.add("date");   //Datuma objekts
       structFields.add("dateId");   //Pasākuma datuma ID
       structFields.add("dateList");   //Pasākuma vairākie datumi
       structFields.add("description");   //Pasākuma apraksts
       structFields.add("descriptionBlocks");   //Pasākuma aprakstošie bloki
       structFields.add("galItems");   //Pasākuma galerija
       structFields.add("id");   //Pasākuma ID
       structFields.add("image");   //Pasākuma priekšskatīšanas attēls
       structFields.add("is18plus");   //Vai pasākums ir 18+
       structFields.add("isActive");   //Vai pasākums ir aktīvs
       structFields.add("isAdmin");   //Vai lietotājs ir pasākuma administrators
       structFields.add("isGoing");   //Vai lietotājs dodas uz pasākumu
       structFields.add("isPrivate");   //Vai pasākums ir privāts
       structFields.add("isWatching");   //Vai lietotājs seko pasākumam
       structFields.add("mainDateId");   //Pasākuma galvenais datuma ID
       structFields.add("membersPreview");   //Pasākuma dalībnieku priekšskatījums
       structFields.add("movie");   //Pasākuma priekšskatīšanas video objekts
       structFields.add("place");
       structFields.add("ticketsUrl");
       structFields.add("title");   //Pasākuma nosaukums
       structFields.add("ts");
       structFields.add("url");
       structFields.add("user");
    }

    /**
     * "attendees" and "attendeesFriends" are separate strings. attendees(false) leaves
     * attendeesFriends in _fields if it was added.
     */
    public EventSelect attendees(boolean add)
    {
       if (add)
          _fields.add("attendees");
       else
          _fields.remove("attendees");
       return this;
    }
    
    public EventSelect attendees()
    {
       return attendees(true);
    }

    /**
     * Works independently of attendees. For example,
     * attendees().attendeesFriends().attendees(false) ends with only attendeesFriends added of the
     * two.
     */
    public EventSelect attendeesFriends(boolean add)
    {
       if (add)
          _fields.add("attendeesFriends");
       else
          _fields.remove("attendeesFriends");
       return this;
    }
    
    public EventSelect attendeesFriends()
    {
       return attendeesFriends(true);
    }

    public EventSelect canAttend(boolean add)
    {
       if (add)
          _fields.add("canAttend");
       else
          _fields.remove("canAttend");
       return this;
    }
    
    public EventSelect canAttend()
    {
       return canAttend(true);
    }

    /**
     * "category" and "categoryReadable" are toggled independently, so selecting one never selects
     * the other.
     */
    public EventSelect category(boolean add)
    {
       if (add)
          _fields.add("category");
       else
          _fields.remove("category");
       return this;
    }
    
    public EventSelect category()
    {
       return category(true);
    }

    public EventSelect categoryReadable(boolean add)
    {
       if (add)
          _fields.add("categoryReadable");
       else
          _fields.remove("categoryReadable");
       return this;
    }
    
    public EventSelect categoryReadable()
    {
       return categoryReadable(true);
    }

    /**
     * structFields has no plain "city" entry, so cityReadable is the only city-related name this
     * class can add.
     */
    public EventSelect cityReadable(boolean add)
    {
       if (add)
          _fields.add("cityReadable");
       else
          _fields.remove("cityReadable");
       return this;
    }
    
    public EventSelect cityReadable()
    {
       return cityReadable(true);
    }

    /**
     * "date" is one of four independent date-related names, along with dateId, dateList and
     * mainDateId. For example, date().dateList(false) adds date and removes dateList, leaving
     * dateId and mainDateId untouched.
     */
    public EventSelect date(boolean add)
    {
       if (add)
          _fields.add("date");
       else
          _fields.remove("date");
       return this;
    }
    
    public EventSelect date()
    {
       return date(true);
    }

    /**
     * Shares its string with DateSelect.dateId, but it changes only this EventSelect's own
     * _fields.
     */
    public EventSelect dateId(boolean add)
    {
       if (add)
          _fields.add("dateId");
       else
          _fields.remove("dateId");
       return this;
    }
    
    public EventSelect dateId()
    {
       return dateId(true);
    }

    public EventSelect dateList(boolean add)
    {
       if (add)
          _fields.add("dateList");
       else
          _fields.remove("dateList");
       return this;
    }
    
    public EventSelect dateList()
    {
       return dateList(true);
    }

    public EventSelect description(boolean add)
    {
       if (add)
          _fields.add("description");
       else
          _fields.remove("description");
       return this;
    }
    
    public EventSelect description()
    {
       return description(true);
    }

    public EventSelect descriptionBlocks(boolean add)
    {
       if (add)
          _fields.add("descriptionBlocks");
       else
          _fields.remove("descriptionBlocks");
       return this;
    }
    
    public EventSelect descriptionBlocks()
    {
       return descriptionBlocks(true);
    }

    public EventSelect galItems(boolean add)
    {
       if (add)
          _fields.add("galItems");
       else
          _fields.remove("galItems");
       return this;
    }
    
    public EventSelect galItems()
    {
       return galItems(true);
    }

    /**
     * The call order decides the result. title().id().title(false) runs title(true), id(true) and
     * title(false) in turn, so id stays added and title ends removed.
     */
    public EventSelect id(boolean add)
    {
       if (add)
          _fields.add("id");
       else
          _fields.remove("id");
       return this;
    }
    
    public EventSelect id()
    {
       return id(true);
    }

    public EventSelect image(boolean add)
    {
       if (add)
          _fields.add("image");
       else
          _fields.remove("image");
       return this;
    }
    
    public EventSelect image()
    {
       return image(true);
    }

    /**
     * The name contains digits ("is18plus") and must be spelled exactly the same here and in
     * structFields.
     */
    public EventSelect is18plus(boolean add)
    {
       if (add)
          _fields.add("is18plus");
       else
          _fields.remove("is18plus");
       return this;
    }
    
    public EventSelect is18plus()
    {
       return is18plus(true);
    }

    public EventSelect isActive(boolean add)
    {
       if (add)
          _fields.add("isActive");
       else
          _fields.remove("isActive");
       return this;
    }
    
    public EventSelect isActive()
    {
       return isActive(true);
    }

    public EventSelect isAdmin(boolean add)
    {
       if (add)
          _fields.add("isAdmin");
       else
          _fields.remove("isAdmin");
       return this;
    }
    
    public EventSelect isAdmin()
    {
       return isAdmin(true);
    }

    /**
     * "isGoing" is a separate name from "canAttend" and "isWatching". Each flag is added or
     * removed only by its own pair.
     */
    public EventSelect isGoing(boolean add)
    {
       if (add)
          _fields.add("isGoing");
       else
          _fields.remove("isGoing");
       return this;
    }
    
    public EventSelect isGoing()
    {
       return isGoing(true);
    }

    public EventSelect isPrivate(boolean add)
    {
       if (add)
          _fields.add("isPrivate");
       else
          _fields.remove("isPrivate");
       return this;
    }
    
    public EventSelect isPrivate()
    {
       return isPrivate(true);
    }

    public EventSelect isWatching(boolean add)
    {
       if (add)
          _fields.add("isWatching");
       else
          _fields.remove("isWatching");
       return this;
    }
    
    public EventSelect isWatching()
    {
       return isWatching(true);
    }

    /**
     * Independent of dateId. Removing dateId leaves mainDateId selected if it was added.
     */
    public EventSelect mainDateId(boolean add)
    {
       if (add)
          _fields.add("mainDateId");
       else
          _fields.remove("mainDateId");
       return this;
    }
    
    public EventSelect mainDateId()
    {
       return mainDateId(true);
    }

    public EventSelect membersPreview(boolean add)
    {
       if (add)
          _fields.add("membersPreview");
       else
          _fields.remove("membersPreview");
       return this;
    }
    
    public EventSelect membersPreview()
    {
       return membersPreview(true);
    }

    public EventSelect movie(boolean add)
    {
       if (add)
          _fields.add("movie");
       else
          _fields.remove("movie");
       return this;
    }
    
    public EventSelect movie()
    {
       return movie(true);
    }

    /**
     * "place" and "ts" also appear in DateSelect, but each select object keeps its own _fields, so
     * toggling them here affects only this instance.
     */
    public EventSelect place(boolean add)
    {
       if (add)
          _fields.add("place");
       else
          _fields.remove("place");
       return this;
    }
    
    public EventSelect place()
    {
       return place(true);
    }

    public EventSelect ticketsUrl(boolean add)
    {
       if (add)
          _fields.add("ticketsUrl");
       else
          _fields.remove("ticketsUrl");
       return this;
    }
    
    public EventSelect ticketsUrl()
    {
       return ticketsUrl(true);
    }

    public EventSelect title(boolean add)
    {
       if (add)
          _fields.add("title");
       else
          _fields.remove("title");
       return this;
    }
    
    public EventSelect title()
    {
       return title(true);
    }

    public EventSelect ts(boolean add)
    {
       if (add)
          _fields.add("ts");
       else
          _fields.remove("ts");
       return this;
    }
    
    public EventSelect ts()
    {
       return ts(true);
    }

    public EventSelect url(boolean add)
    {
       if (add)
          _fields.add("url");
       else
          _fields.remove("url");
       return this;
    }
    
    public EventSelect url()
    {
       return url(true);
    }

    /**
     * "user" here is a single name. It is not related to the "users" name in the friend and
     * participant selects.
     */
    public EventSelect user(boolean add)
    {
       if (add)
          _fields.add("user");
       else
          _fields.remove("user");
       return this;
    }
    
    public EventSelect user()
    {
       return user(true);
    }

    /**
     * Delegates to ApiSelect.all with the same flag and returns this as an EventSelect. A chain
     * such as all(false).title() therefore still reaches this class's methods.
     */
    @Override
    public EventSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    /**
     * Same narrowing for the no-argument form. The superclass result is discarded in favour of
     * this.
     */
    @Override
    public EventSelect all()
    {
       super.all();
       return this;
    }    
}
