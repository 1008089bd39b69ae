/*
 * Fills a list with consecutive integers, so start 5 and size 4 give [5, 6, 7, 8].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers start..start+size-1 still to be handed out.
 */
final class NumberBlock {
   List<Integer> numbers;

   NumberBlock(int start, int size) {
      // Sized up front; size zero leaves the list empty.
      this.numbers = new ArrayList<>(size);
      for (int number = start; number < start + size; number++) {
         this.numbers.add(number);
      }
   }
}
