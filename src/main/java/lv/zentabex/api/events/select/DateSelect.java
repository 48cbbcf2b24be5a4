/*
 * Builds the set of field names for the Events__Date selection by adding and removing strings in
 * the inherited _fields collection through chained calls. Each name has two methods. The boolean
 * form adds the name on true and removes it on false, and the no-argument form always adds it.
 * Both return this. The instance initializer runs right after the ApiSelect constructor, so _T,
 * _CL and structFields are set before any of these methods can run.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class DateSelect extends ApiSelect
{
    {
       // These are set in an initializer block rather than a constructor, and they are in place on
       // every new instance before its first method call.
       _T = 867;
       _CL = "Events__Date";
       structFields.add("canAttend");   //Vai lietotājs var pievienoties
       structFields.add("dateId");   //Datuma ID
       structFields.add("isAttending");   //Vai lietotājs dodas pasākumā
       structFields.add("place");   //Norises vieta
       structFields.add("ts");   //Datums
    }

    /**
     * Passing false removes the name whether or not it was added earlier. The method returns this
     * in both cases, so the caller cannot tell whether _fields changed.
     */
    public DateSelect canAttend(boolean add)
    {
       if (add)
          _fields.add("canAttend");
       else
          _fields.remove("canAttend");
       return this;
    }
    
    public DateSelect canAttend()
    {
       return canAttend(true);
    }

    public DateSelect dateId(boolean add)
    {
       if (add)
          _fields.add("dateId");
       else
          _fields.remove("dateId");
       return this;
    }
    
    public DateSelect dateId()
    {
       return dateId(true);
    }

    public DateSelect isAttending(boolean add)
    {
       if (add)
          _fields.add("isAttending");
       else
          _fields.remove("isAttending");
       return this;
    }
    
    public DateSelect isAttending()
    {
       return isAttending(true);
    }

    public DateSelect place(boolean add)
    {
       if (add)
          _fields.add("place");
       else
          _fields.remove("place");
       return this;
    }
    
    public DateSelect place()
    {
       return place(true);
    }

    public DateSelect ts(boolean add)
    {
       if (add)
          _fields.add("ts");
       else
          _fields.remove("ts");
       return this;
    }
    
    public DateSelect ts()
    {
       return ts(true);
    }

    /**
     * Covariant override that delegates to ApiSelect.all and returns this as a DateSelect. This
     * lets a chain such as all(false).ts() keep reaching the field methods.
     */
    @Override
    public DateSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public DateSelect all()
    {
       super.all();
       return this;
    }    
}
