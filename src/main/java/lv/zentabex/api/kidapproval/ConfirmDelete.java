/*
 * Builds the confirm-deletion request, which has no parameters of its own: toJSON adds only the
 * "_t" type code to whatever super.toJSON() produced. _re turns the reply object into a Status,
 * the type the success listener is declared for.
 */
package lv.zentabex.api.kidapproval;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirm data deletion
 * <p>
 * Confirm data deletion
 *
 */
public class ConfirmDelete extends ApiMethod<Status> {

        @Override
        public void _re(JSONObject jso) throws Exception {
            // The Status constructor receives the reply object unchanged; any parsing of its keys
            // happens there.
            this.re = new Status(jso);
        }

		public ConfirmDelete() {
				// _T becomes the "_t" value written by toJSON. _CL is this class's fixed label
				// string; both are set once, when the object is created.
				this._T = 3889;
				this._CL = "Kidapproval__ConfirmDelete";
		}


		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Callbacks                                   *
		 * * * * * * * * * * * * * * * * * * * * * * * */

		@Override
		public void setOnSuccessListener(OnSuccessListener<Status> lmethod) {
				this.successListener = lmethod;
		}

		/* * * * * * * * * * * * * * * * * * * * * * * *
		 * Methods                                     *
		 * * * * * * * * * * * * * * * * * * * * * * * */


		@Override
		public JSONObject toJSON() throws JSONException {
				JSONObject jso = super.toJSON();

				jso.put("_t", this._T); //Always send type

				return jso;
		}

}
