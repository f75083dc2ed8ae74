// Stand-in for the lifecycle method-calls logger: counts calls by name.
package d1;

import java.util.HashMap;
import java.util.Map;

public class k_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
