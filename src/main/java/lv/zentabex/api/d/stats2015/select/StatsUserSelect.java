/*
 * Selects which StatsUser fields a request should return. The constructor fixes the type code, the
 * class label and the seven field names in structFields. Each named method then adds its name to
 * the _fields collection held by ApiSelect, or removes it. Every method returns this, so calls
 * chain in any order, for example new StatsUserSelect().id().title().url(false).
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class StatsUserSelect extends ApiSelect {
    
    public StatsUserSelect() {
        super();
        
        // The type code and class label are the same for every instance; the struct classes below
        // set their own pair in the same way.
        this._T = 1100;
        this._CL = "D\\Stats2015__StatsUser";
        // These seven names are the fields this select type offers, and each one has a matching
        // pair of methods below.
        this.structFields.add("cnt");
        this.structFields.add("id");
        this.structFields.add("image");
        this.structFields.add("pid");
        this.structFields.add("sex");
        this.structFields.add("title");
        this.structFields.add("url");
    }
    
    public StatsUserSelect cnt() {
        return this.cnt(true);
    }

    public StatsUserSelect id() {
        return this.id(true);
    }

    public StatsUserSelect image() {
        return this.image(true);
    }

    public StatsUserSelect pid() {
        return this.pid(true);
    }

    public StatsUserSelect sex() {
        return this.sex(true);
    }

    public StatsUserSelect title() {
        return this.title(true);
    }

    public StatsUserSelect url() {
        return this.url(true);
    }
    
    
    /**
     * All seven pairs follow one pattern: true adds the name, false removes it, and the
     * no-argument form passes true.
     */
    public StatsUserSelect cnt(boolean b) {
        if (b) {
            this._fields.add("cnt");
        } else {
            this._fields.remove("cnt");
        } 
        return this;
    }
    
    public StatsUserSelect id(boolean b) {
        if (b) {
            this._fields.add("id");
        } else {
            this._fields.remove("id");
        } 
        return this;
    }
    
    public StatsUserSelect image(boolean b) {
        if (b) {
            this._fields.add("image");
        } else {
            this._fields.remove("image");
        } 
        return this;
    }
    
    public StatsUserSelect pid(boolean b) {
        if (b) {
            this._fields.add("pid");
        } else {
            this._fields.remove("pid");
        } 
        return this;
    }
    
    public StatsUserSelect sex(boolean b) {
        if (b) {
            this._fields.add("sex");
        } else {
            this._fields.remove("sex");
        } 
        return this;
    }
    
    public StatsUserSelect title(boolean b) {
        if (b) {
            this._fields.add("title");
        } else {
            this._fields.remove("title");
        } 
        return this;
    }
    
    public StatsUserSelect url(boolean b) {
        if (b) {
            this._fields.add("url");
        } else {
            this._fields.remove("url");
        } 
        return this;
    }
    
    
    /**
     * Overridden only to narrow the return type, so all() or all(false) can sit mid-chain before a
     * named method such as url(false).
     */
    @Override
    public StatsUserSelect all() {
        super.all();
        return this;
    }
    
    @Override
    public StatsUserSelect all(boolean b) {
        super.all(b);
        return this;
    }
}
