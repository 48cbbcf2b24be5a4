/*
 * Builds the field-name set for the Events__Staff selection with nine add-or-remove method pairs
 * that change the inherited _fields collection. The initializer runs after the ApiSelect
 * constructor and sets _T, _CL and the nine structFields entries, each of which has a matching
 * pair below. The boolean method of each pair adds on true and removes on false, and the
 * no-argument method adds. Every method returns this, so calls chain and apply in the order
 * written.
 */
package lv.zentabex.api.events.select;

import lv.zentabex.api.ApiSelect;

public class StaffSelect extends ApiSelect
{
    {
       _T = 1217;
       _CL = "Events__Staff";
       // The entries must stay spelled exactly as the literals in the method pairs below.
       structFields.add("about");   //Papildus informācija par dalībnieku.
       structFields.add("dateCreated");   //Izveides datums
       structFields.add("id");
       structFields.add("link");
       structFields.add("name");   //Vārds
       structFields.add("pic");
       structFields.add("subType");
       structFields.add("type");   //Darbinieka tips
       structFields.add("user");
    }

    public StaffSelect about(boolean add)
    {
       if (add)
          _fields.add("about");
       else
          _fields.remove("about");
       return this;
    }
    
    public StaffSelect about()
    {
       return about(true);
    }

    public StaffSelect dateCreated(boolean add)
    {
       if (add)
          _fields.add("dateCreated");
       else
          _fields.remove("dateCreated");
       return this;
    }
    
    public StaffSelect dateCreated()
    {
       return dateCreated(true);
    }

    public StaffSelect id(boolean add)
    {
       if (add)
          _fields.add("id");
       else
          _fields.remove("id");
       return this;
    }
    
    public StaffSelect id()
    {
       return id(true);
    }

    public StaffSelect link(boolean add)
    {
       if (add)
          _fields.add("link");
       else
          _fields.remove("link");
       return this;
    }
    
    public StaffSelect link()
    {
       return link(true);
    }

    /**
     * Order matters. name().pic().name(false) ends with pic added and name removed.
     */
    public StaffSelect name(boolean add)
    {
       if (add)
          _fields.add("name");
       else
          _fields.remove("name");
       return this;
    }
    
    public StaffSelect name()
    {
       return name(true);
    }

    public StaffSelect pic(boolean add)
    {
       if (add)
          _fields.add("pic");
       else
          _fields.remove("pic");
       return this;
    }
    
    public StaffSelect pic()
    {
       return pic(true);
    }

    /**
     * "subType" and "type" are separate names. type(false) leaves subType selected, and subType()
     * alone does not add type.
     */
    public StaffSelect subType(boolean add)
    {
       if (add)
          _fields.add("subType");
       else
          _fields.remove("subType");
       return this;
    }
    
    public StaffSelect subType()
    {
       return subType(true);
    }

    public StaffSelect type(boolean add)
    {
       if (add)
          _fields.add("type");
       else
          _fields.remove("type");
       return this;
    }
    
    public StaffSelect type()
    {
       return type(true);
    }

    /**
     * "user" is distinct from "name", "pic" and "link". Each is added or removed only by its own
     * pair.
     */
    public StaffSelect user(boolean add)
    {
       if (add)
          _fields.add("user");
       else
          _fields.remove("user");
       return this;
    }
    
    public StaffSelect user()
    {
       return user(true);
    }

    /**
     * Delegates to ApiSelect.all with the same flag and returns this as StaffSelect so the field
     * methods stay reachable in a chain.
     */
    @Override
    public StaffSelect all(boolean add)
    {
       super.all(add);
       return this;
    }
    
    @Override
    public StaffSelect all()
    {
       super.all();
       return this;
    }    
}
