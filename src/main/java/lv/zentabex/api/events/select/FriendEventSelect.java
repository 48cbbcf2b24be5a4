/*
 * Builds the field-name set for the Events__FriendEvent selection. Its two method pairs add or
 * remove "event" and "users" in the inherited _fields collection, and each returns this for
 * chaining.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class FriendEventSelect extends ApiSelect
{
    {
       _T = 463;
       _CL = "Events__FriendEvent";
       structFields.add("event");
       structFields.add("users");   //Draugu saraksts
    }

    public FriendEventSelect event(boolean add)
    {
       if (add)
          _fields.add("event");
       else
          _fields.remove("event");
       return this;
    }
    
    public FriendEventSelect event()
    {
       return event(true);
    }

    public FriendEventSelect users(boolean add)
    {
       if (add)
          _fields.add("users");
       else
          _fields.remove("users");
       return this;
    }
    
    public FriendEventSelect users()
    {
       return users(true);
    }

    /**
     * Delegates to ApiSelect.all and keeps the FriendEventSelect type for further chained calls.
     */
    @Override
    public FriendEventSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public FriendEventSelect all()
    {
       super.all();
       return this;
    }    
}
