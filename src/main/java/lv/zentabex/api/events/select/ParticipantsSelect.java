/*
 * Builds the field-name set for the Events__Participants selection with four add-or-remove method
 * pairs on the inherited _fields collection. The boolean method of each pair adds on true and
 * removes on false. All of them return this for chaining.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class ParticipantsSelect extends ApiSelect
{
    {
       _T = 462;
       _CL = "Events__Participants";
       structFields.add("count");
       structFields.add("pg");   //Pašreizējā lapa
       structFields.add("pgs");   //Lapu skaits
       structFields.add("users");   //Pasākumu dalībnieku saraksts
    }

    public ParticipantsSelect count(boolean add)
    {
       if (add)
          _fields.add("count");
       else
          _fields.remove("count");
       return this;
    }
    
    public ParticipantsSelect count()
    {
       return count(true);
    }

    /**
     * "pg" and "pgs" are separate names. Calling pg() does not add pgs.
     */
    public ParticipantsSelect pg(boolean add)
    {
       if (add)
          _fields.add("pg");
       else
          _fields.remove("pg");
       return this;
    }
    
    public ParticipantsSelect pg()
    {
       return pg(true);
    }

    public ParticipantsSelect pgs(boolean add)
    {
       if (add)
          _fields.add("pgs");
       else
          _fields.remove("pgs");
       return this;
    }
    
    public ParticipantsSelect pgs()
    {
       return pgs(true);
    }

    /**
     * "users" here is an independent entry that shares its string with FriendEventSelect.users. It
     * changes only this instance's _fields.
     */
    public ParticipantsSelect users(boolean add)
    {
       if (add)
          _fields.add("users");
       else
          _fields.remove("users");
       return this;
    }
    
    public ParticipantsSelect users()
    {
       return users(true);
    }

    /**
     * Delegates to the superclass and keeps the ParticipantsSelect type so a chain can continue
     * with users() or the paging methods.
     */
    @Override
    public ParticipantsSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public ParticipantsSelect all()
    {
       super.all();
       return this;
    }    
}
