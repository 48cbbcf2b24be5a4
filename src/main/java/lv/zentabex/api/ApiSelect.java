package lv.zentabex.api;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class ApiSelect implements Serializable {

    public int _T;
    public String _CL;

    public Set<String> _fields = new HashSet<>();

    public Set<String> structFields = new HashSet<>();

    public ApiSelect all() {return all(true);}

    /**
     * Adds every structFields entry to _fields, or with false removes them all.
     */
    public ApiSelect all(boolean value){
        for(String field : structFields)
            if(value) _fields.add(field); else _fields.remove(field);

        return this;
    }


}
