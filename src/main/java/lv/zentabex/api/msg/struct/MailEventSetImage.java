package lv.zentabex.api.msg.struct;

import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event with type code 2730 that carries an optional image on top of the MailEvent fields.
 */
public class MailEventSetImage extends MailEvent {

    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: image - Image - (attr: "image");

    public Image image;

    public MailEventSetImage(JSONObject data, boolean noCheck) throws Exception {
        // This is the parent's own noCheck, separate from this class's field, so MailEvent.init
        // skips its type check against the 2730 in the data.
        super.noCheck = true;
        super.init( data );
        // Set after super.init, so this class's init checks against 2730.
        this._T = 2730;
        this._CL = "Msg__MailEventSetImage";
        this.noCheck = noCheck;
        init(data);
    }

    public MailEventSetImage(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init( data );
        this._T = 2730;
        this._CL = "Msg__MailEventSetImage";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailEventSetImage} cast(JSONObject data) method
     */
    public static MailEventSetImage cast(JSONObject data) throws Exception {
        MailEventSetImage res = null;
        // A missing or different "_t" gives null; no exception is thrown here.
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=2730 ) return null;
        return new MailEventSetImage(data);
    }

    /**
     * Initialize MailEventSetImage class object
     * <br><br>
     * see also {@link MailEventSetImage#toJSON()} to serialize class object
     */
    @Override
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // A missing or JSON-null "image" leaves the field as it was, which is null on a fresh
        // object.
        if( data.has("image")  &&  !data.isNull("image") ) {
            image = Image.cast(data.optJSONObject("image"));
        }
    }

    /**
     * Serialize MailEventSetImage object to JSONObject
     * <br><br>
     * see also {@link MailEventSetImage#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        // put with a null value removes "image", so the output lacks the key rather than holding
        // JSON null.
        if( image == null ) {
            res.put("image", image);
        } else {
            res.put("image", image.toJSON());
        }

        return res;
    }

    public MailEventSetImage() {
        this._T = 2730;
        this._CL = "Msg__MailEventSetImage";
    }

}
