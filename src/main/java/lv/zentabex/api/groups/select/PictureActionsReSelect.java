/*
 * Chooses which Groups__PictureActionsRe fields to request: error, errorNr, hasimage, img, ok and
 * picPar. Each selector forwards true to its boolean setter. Each setter then adds the name to the
 * inherited _fields or removes it from them, and returns this. The constructor sets _T and _CL and
 * registers the same six names in structFields. The all methods call the superclass and return
 * this class for chaining.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ PictureActionsRe */
public class PictureActionsReSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public PictureActionsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public PictureActionsReSelect all(boolean select) {
        // The flag passes unchanged to ApiSelect.all(boolean), and only the return type differs
        // from the superclass.
        super.all(select);
        return this;
    }

    public PictureActionsReSelect error() {
        return error(true);
    }
    
    public PictureActionsReSelect errorNr() {
        return errorNr(true);
    }
    
    /**
     * The method name and its string are the all-lowercase hasimage. That differs from
     * ItemSelect's hasImage, and the two spellings are distinct names in _fields.
     */
    public PictureActionsReSelect hasimage() {
        return hasimage(true);
    }
    
    public PictureActionsReSelect img() {
        return img(true);
    }
    
    public PictureActionsReSelect ok() {
        return ok(true);
    }
    
    public PictureActionsReSelect picPar() {
        return picPar(true);
    }


    ////////////////////// Setters //////////////////////

    public PictureActionsReSelect error(boolean select) {
        if (select) { _fields.add("error"); } else { _fields.remove("error"); }
        return this;
    }
    
    public PictureActionsReSelect errorNr(boolean select) {
        if (select) { _fields.add("errorNr"); } else { _fields.remove("errorNr"); }
        return this;
    }
    
    public PictureActionsReSelect hasimage(boolean select) {
        // Changing the case of this literal would add a different string to _fields than the
        // hasimage entry registered in structFields.
        if (select) { _fields.add("hasimage"); } else { _fields.remove("hasimage"); }
        return this;
    }
    
    public PictureActionsReSelect img(boolean select) {
        if (select) { _fields.add("img"); } else { _fields.remove("img"); }
        return this;
    }
    
    public PictureActionsReSelect ok(boolean select) {
        if (select) { _fields.add("ok"); } else { _fields.remove("ok"); }
        return this;
    }
    
    public PictureActionsReSelect picPar(boolean select) {
        if (select) { _fields.add("picPar"); } else { _fields.remove("picPar"); }
        return this;
    }
    
    /**
     * Java runs this constructor before any setter, so structFields already holds its six names
     * when the first field is selected.
     */
    public PictureActionsReSelect() {
        _T = 1620;
        _CL = "Groups__PictureActionsRe";
        structFields.add("error");
        structFields.add("errorNr");
        structFields.add("hasimage");
        structFields.add("img");
        structFields.add("ok");
        structFields.add("picPar");
    }
}
