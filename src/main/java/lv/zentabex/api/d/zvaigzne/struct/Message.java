/*
 * Maps one message, tagged 5512, between JSON and public fields; Conversation builds one for its
 * lastMessage through the constructor below. init checks "_t" unless noCheck is set. It reads the
 * numeric keys with optInt, and reads date and text only when present and non-null. toJSON writes
 * all six back with the tag.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message info
 */

	public class Message  extends ApiStruct {
	
					public Integer cid;
				
					public String date;
				
					public Integer id;
				
					public Integer sender;
				
					public String text;
				
					public Integer type;
				
					public boolean noCheck = false;

		public Message(){
			_T = 5512;
			_CL = "D\\Zvaigzne__Message";
		}

		/**
		 * noCheck is assigned before init so the tag check sees it.
		 */
		public Message(JSONObject source, boolean noCheck) throws Exception {
			_T = 5512;
			_CL = "D\\Zvaigzne__Message";
			this.noCheck = noCheck;
			init(source);
		}

		/**
		 * A null source returns early from init, leaving every field null.
		 */
		public Message(JSONObject source) throws Exception {
			_T = 5512;
			_CL = "D\\Zvaigzne__Message";
			init(source);
		}

		public static Message cast(JSONObject source) throws Exception {
			Message out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5512){
						out = new Message(source);
					}else{
						return null;
					}
				}
			}
			return out;
		}

		public void init(JSONObject source) throws Exception {
			if (source == null) {
				return;
			}
			if (noCheck == false) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if (_t != _T) {
						throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
					}
				}
			}
			// cid, id, sender and type become 0 when missing. date is kept as the received string,
			// with no parsing.
			cid = source.optInt("cid");
			if(source.has("date")){
				if (!source.isNull("date")) {
										date = source.optString("date", null);
									}
			}
			id = source.optInt("id");
			sender = source.optInt("sender");
			if(source.has("text")){
				if (!source.isNull("text")) {
										text = source.optString("text", null);
									}
			}
			type = source.optInt("type");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										out.put("cid", cid);
									out.put("date", date);
									out.put("id", id);
									out.put("sender", sender);
									out.put("text", text);
									out.put("type", type);
									return out;
		}
	}
