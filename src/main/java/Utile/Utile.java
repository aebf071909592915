/*
 * Copies Enity objects into new instances with the same x, y, id and step, taking each copy's size
 * from Common's current width and height rather than from the source.
 */
package Utile;

import Bean.Enity;

import Common.Common;

import java.util.ArrayList;
import java.util.List;

public class Utile {

    public static List<Enity> copyList(List<Enity> currect)  {
        List<Enity> temp = new ArrayList<>();
        // An empty input yields an empty new list.
        for(int i = 0 ; i < currect.size() ;i++){
            // Width and height come from Common, not from the source entity.
            temp.add(new Enity(currect.get(i).getX(),currect.get(i).getY(), currect.get(i).getId(), currect.get(i).getStep(), Common.getWIDTH() , Common.getHEIGHT()));
        }
        return temp ;
    }

    /**
     * Single-entity form of copyList, with the same size rule.
     */
    public static Enity copyEnity(Enity enity) {
        return new Enity(enity.getX(),enity.getY(), enity.getId(), enity.getStep(), Common.getWIDTH() , Common.getHEIGHT());
    }
}
