package unnamed;

public class NumberPicker implements NumberSource {
   public static final String logTag = NumberPicker.class.getSimpleName();
   private NumberBlock currentBlock;
   private int blockSize, blockStart;

   public NumberPicker(int blockSize) {
      this.blockSize = blockSize;
      // The first block starts at blockSize + 1. With size 10, blockStart is 11, then 21, then 31
      // as blocks run out.
      this.blockStart = blockSize + 1;
      this.currentBlock = new NumberBlock(this.blockStart, blockSize);
   }

   @Override
   public final int nextNumber() {
      if (this.currentBlock.numbers.isEmpty()) {
         this.currentBlock.numbers = null;
         this.blockStart += this.blockSize;
         this.currentBlock = new NumberBlock(this.blockStart, this.blockSize);
      }

      // take a random remaining number out of the current block
      // Math.random() is below 1, so the index stays within 0..size-1.
      int index = (int) (Math.random() * this.currentBlock.numbers.size());
      int number = this.currentBlock.numbers.get(index);
      this.currentBlock.numbers.remove(index);
      return number;
   }
}
