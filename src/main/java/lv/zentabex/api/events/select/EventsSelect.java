/*
 * Builds the field-name set for the Events__Events selection by adding or removing four names in
 * the inherited _fields collection. The boolean method of each pair adds on true and removes on
 * false, and the no-argument method adds. All of them return this for chaining. The initializer
 * sets _T, _CL and structFields before any call.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class EventsSelect extends ApiSelect
{
    {
       _T = 459;
       _CL = "Events__Events";
       structFields.add("count");
       structFields.add("events");   //Pasākumu saraksts
       structFields.add("pg");   //Pašreizējā lapa
       structFields.add("pgs");   //Lapu skaits
    }

    public EventsSelect count(boolean add)
    {
       if (add)
          _fields.add("count");
       else
          _fields.remove("count");
       return this;
    }
    
    public EventsSelect count()
    {
       return count(true);
    }

    public EventsSelect events(boolean add)
    {
       if (add)
          _fields.add("events");
       else
          _fields.remove("events");
       return this;
    }
    
    public EventsSelect events()
    {
       return events(true);
    }

    /**
     * "pg" and "pgs" differ by one letter and are toggled separately. pg(false) leaves pgs in
     * place.
     */
    public EventsSelect pg(boolean add)
    {
       if (add)
          _fields.add("pg");
       else
          _fields.remove("pg");
       return this;
    }
    
    public EventsSelect pg()
    {
       return pg(true);
    }

    public EventsSelect pgs(boolean add)
    {
       if (add)
          _fields.add("pgs");
       else
          _fields.remove("pgs");
       return this;
    }
    
    public EventsSelect pgs()
    {
       return pgs(true);
    }

    /**
     * Returns this as EventsSelect after delegating to the superclass.
     */
    @Override
    public EventsSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public EventsSelect all()
    {
       super.all();
       return this;
    }    
}
