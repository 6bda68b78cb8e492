/*
 * Declares only accessors, so a record exposes its count, weight, arrays, shape, points, label and
 * microsecond time without any setter.
 */
package unnamed;

import java.util.List;

public interface FeatureRecord {

   int getCount();

   boolean isEnabled();

   double getWeight();

   FeatureType getType();

   int getKey();

   int[] getIndices();

   double[] getValues();

   FeatureShape getShape();

   List getPoints();

   String getLabel();

   long getTimeUs();

}
