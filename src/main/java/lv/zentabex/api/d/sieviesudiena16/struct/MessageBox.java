/*
 * Holds one page of messages read from JSON tagged 1487, keyed by integer, together with pgs and
 * timeLeft. init builds each entry through the Message constructor, which in turn builds its card.
 * So a mismatched "_t" at any nested level throws, even when this box has noCheck set. toJSON
 * always writes messages as an object, keyed by the key's text.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageBox extends ApiStruct{
	
	public boolean noCheck = false;
	
	public MessageBox() {
		_T = 1487;
		_CL = "D\\Sieviesudiena16__MessageBox";
	}
	
	public MessageBox(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1487;
		_CL = "D\\Sieviesudiena16__MessageBox";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public MessageBox(JSONObject jo) throws Exception {
		_T = 1487;
		_CL = "D\\Sieviesudiena16__MessageBox";
		init(jo);
	}
	
	public static MessageBox cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1487){
			return new MessageBox(jo);
		}else{
			return null;
		}
	}
	
	public Map<Integer, Message> messages = new HashMap<>();
	
	public Integer pgs;
	
	public Integer timeLeft;
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		
		// An object like {"12":{…}} maps to key 12, and a non-numeric key throws
		// NumberFormatException. An array maps entries to 0, 1, 2… by position. Entries go into
		// the existing map, so init on a used instance keeps old keys that the new data lacks.
		if(jo.has("messages") && !jo.isNull("messages")){
			Object o = jo.opt("messages");
			if(o instanceof JSONObject){
				JSONObject m = (JSONObject)o;
				for(Iterator<String> it = m.keys(); it.hasNext(); ){
					String k = it.next();
					messages.put(Integer.parseInt(k), new Message(m.optJSONObject(k)));
				}
			} else if(o instanceof JSONArray){
				JSONArray m = (JSONArray)o;
				for(int i=0; i<m.length(); i++){
					messages.put(i, new Message(m.optJSONObject(i)));
				}
			}
		}
		
		// Both default to 0 when missing or null, so a box without paging data reports pgs 0.
		pgs = jo.optInt("pgs");
		timeLeft = jo.optInt("timeLeft");
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		JSONObject joMessages = new JSONObject();
		for(Map.Entry<Integer, Message> e : messages.entrySet()){
			joMessages.put(e.getKey().toString(), e.getValue().toJSON());
		}
		jo.put("messages", joMessages);
		jo.put("pgs", pgs);
		jo.put("timeLeft", timeLeft);
		return jo;
	}
	
}
