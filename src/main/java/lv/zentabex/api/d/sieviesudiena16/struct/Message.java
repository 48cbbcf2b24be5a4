/*
 * Holds one message read from JSON tagged 1486: an optional card, its text, recipients, sender and
 * response state. init builds the card through the Card constructor, so a card object with a
 * different "_t" throws, while recipients and sender go through User.cast. toJSON writes the
 * nested objects back through their own toJSON. The field names match those MessageSelect offers.
 */
package lv.zentabex.api.d.sieviesudiena16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct{
	
	public boolean noCheck = false;
	
	public Message() {
		_T = 1486;
		_CL = "D\\Sieviesudiena16__Message";
	}
	
	public Message(JSONObject jo, boolean noCheck) throws Exception {
		_T = 1486;
		_CL = "D\\Sieviesudiena16__Message";
		this.noCheck = noCheck;
		init(jo);
	}
	
	public Message(JSONObject jo) throws Exception {
		_T = 1486;
		_CL = "D\\Sieviesudiena16__Message";
		init(jo);
	}
	
	public static Message cast(JSONObject jo) throws Exception{
		
		if(jo == null || !jo.has("_t")){
			return null;
		}
		
		if(jo.optInt("_t")==1486){
			return new Message(jo);
		}else{
			return null;
		}
	}
	
	public Card card;
	
	public String cardText;
	
	public Integer id;
	
	public List<User> recipients = new ArrayList<>();
	
	public Integer recipientsTotal;
	
	public Boolean responded;
	
	public User sender;
	
	public void init(JSONObject jo) throws Exception {
		
		if(jo == null){
			return;
		}
		
		if(!noCheck && jo.has("_t") && jo.optInt("_t")!=_T){
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		
		
		// Both checks are needed: has rules out a missing key and isNull rules out JSON null. In
		// either case card stays null.
		if(jo.has("card") && !jo.isNull("card")){
			card = new Card(jo.optJSONObject("card"));
		}
		
		if(jo.has("cardText") && !jo.isNull("cardText")){
			cardText = jo.optString("cardText", null);
		}
		// id and recipientsTotal default to 0 when missing. recipientsTotal is read from its own
		// key, not counted from recipients.
		id = jo.optInt("id");
		if(jo.has("recipients") && !jo.isNull("recipients")){
			JSONArray a = jo.optJSONArray("recipients");
			for(int i=0; i<a.length(); i++){
				// Whatever User.cast returns for each element is appended as is, including for a
				// non-object element, where optJSONObject gives null.
				recipients.add(User.cast(a.optJSONObject(i)));
			}
		}
		recipientsTotal = jo.optInt("recipientsTotal");
		responded = jo.isNull("responded") ? null : jo.optBoolean("responded");
		
		if(jo.has("sender") && !jo.isNull("sender")){
			sender = User.cast(jo.optJSONObject("sender"));
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Both branches put under "card". The null branch hands put a null value, which in
		// org.json removes the key.
		if(card==null){
			jo.put("card", card);
		}else{
			jo.put("card", card.toJSON());
		}
		jo.put("cardText", cardText);
		jo.put("id", id);
		JSONArray aRecipients = new JSONArray();
		for(User o : recipients){
			aRecipients.put(o.toJSON());
		}
		jo.put("recipients", aRecipients);
		jo.put("recipientsTotal", recipientsTotal);
		jo.put("responded", responded);
		
		if(sender==null){
			jo.put("sender", sender);
		}else{
			jo.put("sender", sender.toJSON());
		}
		return jo;
	}
	
}
