/*
 * Defines a single rule that turns one Enity list into another.
 */
package Transfer;

import Bean.Enity;

import java.util.List;

public interface Algorithm {
    public List<Enity> rule(List<Enity> enities);
}
