/*
 * Adds status to the inherited _fields with status() or status(true) and drops it with
 * status(false), each call returning this. The constructor sets _T and _CL and registers status in
 * structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SetFriendLinkReSelect extends ApiSelect{

public SetFriendLinkReSelect status(){
return status(true);
}

public SetFriendLinkReSelect status(boolean value){
if (value){_fields.add("status"); return this;}_fields.remove("status");return this;
}

@Override
public SetFriendLinkReSelect all(){
super.all();
return this;
}
@Override
public SetFriendLinkReSelect all(boolean value){
super.all(value);
return this;
}

public SetFriendLinkReSelect(){
_T = 480;
_CL = "Opa__SetFriendLinkRe";

structFields.add("status");
}
}
