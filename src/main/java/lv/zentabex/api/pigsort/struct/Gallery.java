/*
 * Maps a JSON object tagged with type code 1254 to and from two optional nested items, a gallery
 * item and a say item. The JSON constructors run Base's init first and then this class's init,
 * which checks the tag and builds each nested item that is present. toJSON writes the tag and both
 * items on top of Base's output.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends Base{
   	public Item item;	

   	public lv.zentabex.api.say.struct.Item sayItem;

   	public boolean noCheck = false;

   	public Gallery() {
		_T = 1254;
        _CL = "Pigsort__Gallery";
	}
   
	public Gallery(JSONObject json, boolean noCheck) throws Exception {
     	// Sets Base's own noCheck before super.init runs; the field declared here hides it.
     	super.noCheck = true;
        super.init(json);
       	_T = 1254;
        _CL = "Pigsort__Gallery";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Gallery(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1254;
        _CL = "Pigsort__Gallery";
		init(json);
	}
	
    public static Gallery cast(JSONObject json) throws Exception {
		Gallery apiStruct = null;
		if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1254) return null;
            apiStruct = new Gallery(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

			if (json.has("item") && !json.isNull("item"))
				item = new Item(json.optJSONObject("item"));

			if (json.has("sayItem") && !json.isNull("sayItem"))
				sayItem = new 	lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// org.json's put removes the key when the value is null, so a null item is left out of the
		// output rather than written as null.
		if (item == null) json.put("item", item);
		else json.put("item", item.toJSON());
		if (sayItem == null) json.put("sayItem", sayItem);
		else json.put("sayItem", sayItem.toJSON());
		
		return json;
	}
}
