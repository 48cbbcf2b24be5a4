/*
 * Builds the field selection for MiniAdRe results. Each field has a no-argument method that adds
 * its name to _fields and a boolean method that adds it on true and removes it on false. Every
 * method returns this, so calls chain. For example, new MiniAdReSelect().id().title().bid(false)
 * adds id and title and removes bid. The constructor records all twelve field names in
 * structFields and sets the type tag and class name.
 */
package lv.zentabex.api.ads.select;

import lv.zentabex.api.ApiSelect;

public class MiniAdReSelect extends ApiSelect{


    /**
     * These shorthands just call the boolean form with true, so each one only ever adds its field.
     */
    public MiniAdReSelect bid(){return bid(true);}

    public MiniAdReSelect creditNote(){return creditNote(true);}

    public MiniAdReSelect data(){return data(true);}

    public MiniAdReSelect error(){return error(true);}

    public MiniAdReSelect highlightCustom(){return highlightCustom(true);}

    public MiniAdReSelect id(){return id(true);}

    public MiniAdReSelect l(){return l(true);}

    public MiniAdReSelect link(){return link(true);}

    public MiniAdReSelect ok(){return ok(true);}

    public MiniAdReSelect text(){return text(true);}

    public MiniAdReSelect title(){return title(true);}

    public MiniAdReSelect type(){return type(true);}



    /**
     * True adds the name to _fields and false removes it. The string must match the one listed in
     * structFields.
     */
    public MiniAdReSelect bid(boolean fieldState){
        if(fieldState == true){
            this._fields.add("bid");
        }else{
            this._fields.remove("bid");
        }
        return this;
    }

    public MiniAdReSelect creditNote(boolean fieldState){
        if(fieldState == true){
            this._fields.add("creditNote");
        }else{
            this._fields.remove("creditNote");
        }
        return this;
    }

    public MiniAdReSelect data(boolean fieldState){
        if(fieldState == true){
            this._fields.add("data");
        }else{
            this._fields.remove("data");
        }
        return this;
    }

    public MiniAdReSelect error(boolean fieldState){
        if(fieldState == true){
            this._fields.add("error");
        }else{
            this._fields.remove("error");
        }
        return this;
    }

    public MiniAdReSelect highlightCustom(boolean fieldState){
        if(fieldState == true){
            this._fields.add("highlightCustom");
        }else{
            this._fields.remove("highlightCustom");
        }
        return this;
    }

    public MiniAdReSelect id(boolean fieldState){
        if(fieldState == true){
            this._fields.add("id");
        }else{
            this._fields.remove("id");
        }
        return this;
    }

    /**
     * The field name is the single letter l, as listed in the constructor.
     */
    public MiniAdReSelect l(boolean fieldState){
        if(fieldState == true){
            this._fields.add("l");
        }else{
            this._fields.remove("l");
        }
        return this;
    }

    public MiniAdReSelect link(boolean fieldState){
        if(fieldState == true){
            this._fields.add("link");
        }else{
            this._fields.remove("link");
        }
        return this;
    }

    public MiniAdReSelect ok(boolean fieldState){
        if(fieldState == true){
            this._fields.add("ok");
        }else{
            this._fields.remove("ok");
        }
        return this;
    }

    public MiniAdReSelect text(boolean fieldState){
        if(fieldState == true){
            this._fields.add("text");
        }else{
            this._fields.remove("text");
        }
        return this;
    }

    public MiniAdReSelect title(boolean fieldState){
        if(fieldState == true){
            this._fields.add("title");
        }else{
            this._fields.remove("title");
        }
        return this;
    }

    public MiniAdReSelect type(boolean fieldState){
        if(fieldState == true){
            this._fields.add("type");
        }else{
            this._fields.remove("type");
        }
        return this;
    }


    /**
     * Delegates to the base selection and returns this typed as MiniAdReSelect, so per-field calls
     * can still follow in a chain.
     */
    @Override
    public MiniAdReSelect all(){
        super.all();
        return this;
    }

    /**
     * Passes the flag to the base class unchanged. Only the return type differs from the base.
     */
    @Override
    public MiniAdReSelect all(boolean fieldState){
        super.all(fieldState);
        return this;
    }


    /**
     * structFields receives the same twelve names the per-field methods use. A new field needs
     * both an entry here and its own pair of methods.
     */
    public MiniAdReSelect(){
        _T = 814;
        _CL = "Ads__MiniAdRe";
        structFields.add("bid");
        structFields.add("creditNote");
        structFields.add("data");
        structFields.add("error");
        structFields.add("highlightCustom");
        structFields.add("id");
        structFields.add("l");
        structFields.add("link");
        structFields.add("ok");
        structFields.add("text");
        structFields.add("title");
        structFields.add("type");
    }

}
