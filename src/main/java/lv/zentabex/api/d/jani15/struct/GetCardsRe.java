/*
 * Carries a list of cards, read from and written to org.json under the key "cards". init passes
 * each element through CardItem.cast, so an element with "_t" 248 becomes a MailItem and one with
 * 245 a plain CardItem. toJSON asks each entry for its own toJSON, so MailItem entries keep their
 * mail fields. cast accepts only type code 246.
 */
package lv.zentabex.api.d.jani15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCardsRe extends ApiStruct {

    public boolean noCheck = false;

    public GetCardsRe(){
        _T = 246;
        _CL = "D\\Jani15__GetCardsRe";
    }

    public GetCardsRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 246;
        _CL = "D\\Jani15__GetCardsRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetCardsRe(JSONObject jsonObject) throws Exception {
        _T = 246;
        _CL = "D\\Jani15__GetCardsRe";
        init(jsonObject);
    }

    public static GetCardsRe cast(JSONObject jsonObject) throws Exception {
        GetCardsRe rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 246: 
                    rv = new GetCardsRe(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *List of cards
     */
    public List<CardItem> cards = new ArrayList<CardItem>();

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        // Rejects a mismatched "_t" unless noCheck is set; an absent "_t" is accepted.
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(jsonObject.has("cards") && !jsonObject.isNull("cards")){
            JSONArray array = jsonObject.optJSONArray("cards");
            for(int i=0;i<array.length();i++){
                // An element with another code, without "_t", or that is not an object is added as
                // null, because CardItem.cast returns null for it.
                cards.add(CardItem.cast(array.optJSONObject(i)));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        JSONArray array = new JSONArray();
        for(CardItem item:cards){
            array.put(item.toJSON());
        }
        // The key is always written, as an empty array when no cards were read.
        rv.put("cards",array);
        return rv;
    }
}
