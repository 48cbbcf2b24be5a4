/*
 * Builds the field-name set for the Events__FriendEventsRe selection with four add-or-remove
 * method pairs that change the inherited _fields collection. The initializer sets _T, _CL and
 * structFields first. Each call returns this, so calls chain and apply in order.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class FriendEventsReSelect extends ApiSelect
{
    {
       _T = 464;
       _CL = "Events__FriendEventsRe";
       structFields.add("count");
       structFields.add("items");   //Pasākumu saraksts
       structFields.add("pg");   //Pašreizējā lapa
       structFields.add("pgs");   //Lapu skaits
    }

    public FriendEventsReSelect count(boolean add)
    {
       if (add)
          _fields.add("count");
       else
          _fields.remove("count");
       return this;
    }
    
    public FriendEventsReSelect count()
    {
       return count(true);
    }

    /**
     * Unlike EventsSelect, which uses "events", the list name here is "items", so each select
     * class must be given its own strings.
     */
    public FriendEventsReSelect items(boolean add)
    {
       if (add)
          _fields.add("items");
       else
          _fields.remove("items");
       return this;
    }
    
    public FriendEventsReSelect items()
    {
       return items(true);
    }

    /**
     * pg and pgs are separate entries. For example, pg().pgs().pg(false) ends with only pgs added.
     */
    public FriendEventsReSelect pg(boolean add)
    {
       if (add)
          _fields.add("pg");
       else
          _fields.remove("pg");
       return this;
    }
    
    public FriendEventsReSelect pg()
    {
       return pg(true);
    }

    public FriendEventsReSelect pgs(boolean add)
    {
       if (add)
          _fields.add("pgs");
       else
          _fields.remove("pgs");
       return this;
    }
    
    public FriendEventsReSelect pgs()
    {
       return pgs(true);
    }

    /**
     * Covariant override that delegates and returns this, so a chain can continue with items() or
     * the paging methods.
     */
    @Override
    public FriendEventsReSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public FriendEventsReSelect all()
    {
       super.all();
       return this;
    }    
}
