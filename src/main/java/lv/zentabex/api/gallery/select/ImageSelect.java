/*
 * Extends the base ImageSelect with the hLarge and wLarge names. Each is toggled through its own
 * pair of methods, which add or remove the name in _fields and return this gallery subtype.
 */
package lv.zentabex.api.gallery.select;

public class ImageSelect extends lv.zentabex.api.base.select.ImageSelect {


    public ImageSelect hLarge() {
        return hLarge(true);
    }

    public ImageSelect wLarge() {
        return wLarge(true);
    }

    public ImageSelect hLarge(boolean state) {
        if (state) {
            this._fields.add("hLarge");
        } else {
            this._fields.remove("hLarge");
        }

        return this;
    }

    public ImageSelect wLarge(boolean state) {
        if (state) {
            this._fields.add("wLarge");
        } else {
            this._fields.remove("wLarge");
        }

        return this;
    }

    @Override
    public ImageSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public ImageSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    /**
     * Runs after the base ImageSelect constructor, so these assignments replace any _T and _CL it
     * set. The two names are added alongside whatever it put in structFields.
     */
    public ImageSelect() {
        this._T = 75;
        this._CL = "Gallery__Image";
        this.structFields.add("hLarge");
        this.structFields.add("wLarge");
    }
}
