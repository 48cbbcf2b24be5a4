/*
 * Holds a keyed set of cards plus a paid flag and a list of strings, read from JSON tagged 1485.
 * init builds a Card for each entry, so a nested card with a different "_t" throws whatever this
 * list's noCheck is. toJSON always writes cards as an object, keyed by the integer key as text.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardList extends ApiStruct{
	
	public boolean noCheck = false;
	
	public CardList() {
		_T = 1485;
		_CL = "D\\Sieviesudiena16__CardList";
	}
	
	public CardList(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1485;
		_CL = "D\\Sieviesudiena16__CardList";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public CardList(JSONObject jo) throws Exception {
		_T = 1485;
		_CL = "D\\Sieviesudiena16__CardList";
		init(jo);
	}
	
	public static CardList cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1485){
			return new CardList(jo);
		}else{
			return null;
		}
	}
	
	public Map<Integer, Card> cards = new HashMap<>();
	
	public Boolean paid;
	
	public List<String> panti = new ArrayList<>();
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		// The check fires only when "_t" is present; an untagged object passes.
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		
		// Accepts either form. An object such as {"3":{…},"7":{…}} gives keys 3 and 7, and a
		// non-numeric key throws from parseInt. An array gives keys 0, 1, 2… by position, so it
		// comes back from toJSON as {"0":…,"1":…}.
		if(jo.has("cards") && !jo.isNull("cards")){
			Object o = jo.opt("cards");
			if(o instanceof JSONObject){
				JSONObject m = (JSONObject)o;
				for(Iterator<String> it = m.keys(); it.hasNext(); ){
					String k = it.next();
					// A non-object entry makes optJSONObject return null, and new Card(null)
					// leaves an empty card with all fields null.
					cards.put(Integer.parseInt(k), new Card(m.optJSONObject(k)));
				}
			} else if(o instanceof JSONArray){
				JSONArray m = (JSONArray)o;
				for(int i=0; i<m.length(); i++){
					cards.put(i, new Card(m.optJSONObject(i)));
				}
			}
		}
		
		// isNull is also true for an absent key, so a missing "paid" stays null rather than
		// becoming false.
		paid = jo.isNull("paid") ? null : jo.optBoolean("paid");
		if(jo.has("panti") && !jo.isNull("panti")){
			JSONArray a = jo.optJSONArray("panti");
			// Entries are appended, so calling init again on the same instance lengthens panti.
			for(int i=0; i<a.length(); i++){
				panti.add(a.optString(i, null));
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		JSONObject joCards = new JSONObject();
		for(Map.Entry<Integer, Card> e : cards.entrySet()){
			joCards.put(e.getKey().toString(), e.getValue().toJSON());
		}
		jo.put("cards", joCards);
		jo.put("paid", paid);
		JSONArray aPanti = new JSONArray();
		for(String o : panti){
			aPanti.put(o);
		}
		jo.put("panti", aPanti);
		return jo;
	}
	
}
