/*
 * Maps one card between an org.json object and public fields. init copies cid and four optional
 * strings. toJSON writes them back under the same keys, with "_t" set to the type code. Each
 * constructor sets the type code and class label before init runs, because init compares an
 * incoming "_t" against that code unless noCheck is set. cast picks the concrete class from "_t",
 * so a card list can also hold MailItem subclasses.
 */
package lv.zentabex.api.d.jani15.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {

    /**
     * When true, init skips the "_t" comparison; the one-argument constructor leaves it false.
     */
    public boolean noCheck = false;

    public CardItem(){
        _T = 245;
        _CL = "D\\Jani15__CardItem";
    }

    public CardItem(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 245;
        _CL = "D\\Jani15__CardItem";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public CardItem(JSONObject jsonObject) throws Exception {
        _T = 245;
        _CL = "D\\Jani15__CardItem";
        init(jsonObject);
    }

    /**
     * Returns null for a null object, a missing "_t" or any code other than 248 and 245; for
     * example {"_t":248} yields a MailItem, which also reads these card fields.
     */
    public static CardItem cast(JSONObject jsonObject) throws Exception {
        CardItem rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 248: 
                    rv = new MailItem(jsonObject);
                    break;
                case 245: 
                    rv = new CardItem(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *Card id
     */
    public Integer cid;
    /**
     *Default card text
     */
    public String defaultText;
    /**
     *Card picture URI
     */
    public String image;
    /**
     *Card thumbnail URI
     */
    public String thumb;
    /**
     *Card title
     */
    public String title;

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        // Throws only when "_t" is present and differs from 245; an object without "_t" passes.
        // The message reports this class's own code, not the received one.
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optInt gives 0 when "cid" is absent or not numeric, so cid is never null after init; the
        // strings below, by contrast, stay null when their key is missing or JSON null.
        cid = jsonObject.optInt("cid");
        if(jsonObject.has("defaultText") && !jsonObject.isNull("defaultText"))defaultText = jsonObject.optString("defaultText",null);
        if(jsonObject.has("image") && !jsonObject.isNull("image"))image = jsonObject.optString("image",null);
        if(jsonObject.has("thumb") && !jsonObject.isNull("thumb"))thumb = jsonObject.optString("thumb",null);
        if(jsonObject.has("title") && !jsonObject.isNull("title"))title = jsonObject.optString("title",null);
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        rv.put("cid", cid);
        // org.json removes a key whose value is null, so unset strings are left out of the output
        // rather than written as JSON null.
        rv.put("defaultText", defaultText);
        rv.put("image", image);
        rv.put("thumb", thumb);
        rv.put("title", title);
        return rv;
    }
}
