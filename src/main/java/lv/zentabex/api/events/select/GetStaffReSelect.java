/*
 * Builds the field-name set for the Events__GetStaffRe selection with three add-or-remove method
 * pairs for organizers, participants and sponsors. Each pair changes the inherited _fields
 * collection and returns this for chaining. The initializer sets _T and _CL and lists the same
 * three names in structFields.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class GetStaffReSelect extends ApiSelect
{
    {
       _T = 1218;
       _CL = "Events__GetStaffRe";
       structFields.add("organizers");   //Pasākumu organizatori
       structFields.add("participants");   //Pasākumu dalībnieki
       structFields.add("sponsors");   //Pasākumu sponsori
    }

    /**
     * Each of the three names is toggled on its own. organizers(false) does not affect
     * participants or sponsors.
     */
    public GetStaffReSelect organizers(boolean add)
    {
       if (add)
          _fields.add("organizers");
       else
          _fields.remove("organizers");
       return this;
    }
    
    public GetStaffReSelect organizers()
    {
       return organizers(true);
    }

    public GetStaffReSelect participants(boolean add)
    {
       if (add)
          _fields.add("participants");
       else
          _fields.remove("participants");
       return this;
    }
    
    public GetStaffReSelect participants()
    {
       return participants(true);
    }

    public GetStaffReSelect sponsors(boolean add)
    {
       if (add)
          _fields.add("sponsors");
       else
          _fields.remove("sponsors");
       return this;
    }
    
    public GetStaffReSelect sponsors()
    {
       return sponsors(true);
    }

    /**
     * Delegates to ApiSelect.all and returns this as GetStaffReSelect.
     */
    @Override
    public GetStaffReSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public GetStaffReSelect all()
    {
       super.all();
       return this;
    }    
}
