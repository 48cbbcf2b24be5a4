/*
 * Chainable selector naming which fields of a RasensItems record to request. Each no-argument
 * method turns one field on. Each boolean overload adds or removes that field's name in the
 * inherited _fields. Every method returns this, so calls can chain. The constructor sets the same
 * type tag and class string that RasensItems uses and lists all six field names in structFields.
 */
package lv.zentabex.api.d.rasensdejo.select;

import lv.zentabex.api.ApiSelect;

public class RasensItemsSelect extends ApiSelect {
    
    /**
     * Shorthand for firstVideo(true); the other no-argument methods below follow the same pattern
     * for their own field.
     */
    public RasensItemsSelect firstVideo()
    {
        return firstVideo(true);
    }
    
    public RasensItemsSelect firstVideoThumb()
    {
        return firstVideoThumb(true);
    }
    
    public RasensItemsSelect pairId()
    {
        return pairId(true);
    }
    
    public RasensItemsSelect secondVideo()
    {
        return secondVideo(true);
    }
    
    public RasensItemsSelect secondVideoThumb()
    {
        return secondVideoThumb(true);
    }
    
    public RasensItemsSelect votes()
    {
        return votes(true);
    }
    
    
    /**
     * Passing false removes the name, so firstVideo().firstVideo(false) leaves firstVideo
     * unselected. The string must match the key RasensItems reads in init.
     */
    public RasensItemsSelect firstVideo(boolean v)
    {
        if(v) {
            this._fields.add("firstVideo");
        }
        else {
            this._fields.remove("firstVideo");
        }
        return this;
    }
    
    public RasensItemsSelect firstVideoThumb(boolean v)
    {
        if(v) {
            this._fields.add("firstVideoThumb");
        }
        else {
            this._fields.remove("firstVideoThumb");
        }
        return this;
    }
    
    public RasensItemsSelect pairId(boolean v)
    {
        if(v) {
            this._fields.add("pairId");
        }
        else {
            this._fields.remove("pairId");
        }
        return this;
    }
    
    public RasensItemsSelect secondVideo(boolean v)
    {
        if(v) {
            this._fields.add("secondVideo");
        }
        else {
            this._fields.remove("secondVideo");
        }
        return this;
    }
    
    public RasensItemsSelect secondVideoThumb(boolean v)
    {
        if(v) {
            this._fields.add("secondVideoThumb");
        }
        else {
            this._fields.remove("secondVideoThumb");
        }
        return this;
    }
    
    public RasensItemsSelect votes(boolean v)
    {
        if(v) {
            this._fields.add("votes");
        }
        else {
            this._fields.remove("votes");
        }
        return this;
    }
    
    
    
    /**
     * Overridden only to narrow the return type, so all() can sit inside a chain of this class's
     * methods.
     */
    @Override
    public RasensItemsSelect all(){
        super.all();
        return this;
    }
    
    @Override
    public RasensItemsSelect all(boolean v){
        super.all(v);
        return this;
    }
    
    /**
     * These tag and class values equal the ones set in RasensItems, which ties this selector to
     * that record.
     */
    public RasensItemsSelect()
    {
        this._T = 973;
        this._CL = "D\\Rasensdejo__RasensItems";
    
        this.structFields.add("firstVideo");
        this.structFields.add("firstVideoThumb");
        this.structFields.add("pairId");
        this.structFields.add("secondVideo");
        this.structFields.add("secondVideoThumb");
        this.structFields.add("votes");
    
    }
    
    
}
