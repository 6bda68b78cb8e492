/*
 * Keeps running statistics over a stream of long values: a two-heap median, a running mean and a
 * maximum. Each add updates all three, but zero values are kept out of the heaps, so the median
 * ignores them while the mean and maximum do not.
 */
package unnamed;

import java.util.PriorityQueue;

public final class StreamingMedian {
    public double average;
    public int count;
    public long maxValue;
    /**
     * Natural-order queue. When the count is odd it holds the extra value.
     */
    public final PriorityQueue lowerHeap;
    /**
     * Ordered by OrderComparators.REVERSED.
     */
    public final PriorityQueue upperHeap;

    public StreamingMedian() {
        PriorityQueue priorityQueue = new PriorityQueue<>(11);
        this.lowerHeap = priorityQueue;
        PriorityQueue priorityQueue2 = new PriorityQueue<>(11, OrderComparators.REVERSED);
        this.upperHeap = priorityQueue2;
    }

    public final void add(long num) {
        long middleValue;
        if (num != 0) {
            PriorityQueue bottomHeap = this.lowerHeap;
            // Each new value enters the other heap first and that heap's head moves across, so the
            // sizes stay equal or lowerHeap has one more.
            if (bottomHeap.size() == this.upperHeap.size()) {
                this.upperHeap.offer(Long.valueOf(num));
                bottomHeap.offer(this.upperHeap.poll());
            } else {
                bottomHeap.offer(Long.valueOf(num));
                this.upperHeap.offer(bottomHeap.poll());
            }
        }
        int i = this.count + 1;
        this.count = i;
        // Incremental mean, equal to average*(i-1)/i + num/i. For example, a mean of 4 over one
        // value plus 6 gives 4/2 + 6/2 = 5.
        double d = i == 1 ? num : (this.average / ((double) i / (i - 1))) + ((double) num / i);
        this.average = d;
        long newValue = num;
        // The maximum starts at 0, so it never reports less than 0.
        middleValue = this.maxValue;
        if (newValue <= middleValue) {
            newValue = middleValue;
        }
        this.maxValue = newValue;
    }

    public final double median() {
        PriorityQueue bottomHeap = this.lowerHeap;
        // Returns 0 when no nonzero value has been added.
        if (bottomHeap.isEmpty() && this.upperHeap.isEmpty()) {
            return 0.0d;
        }
        Long num;
        if (bottomHeap.size() > this.upperHeap.size()) {
            num = (Long) bottomHeap.peek();
        } else {
            Long bottomTop = (Long) bottomHeap.peek();
            long bottomValue = bottomTop != null ? bottomTop.longValue() : 0L;
            Long upperTop = (Long) this.upperHeap.peek();
            // Integer division truncates, so heads 3 and 6 give 4. The result is always a whole
            // number.
            num = (bottomValue + (upperTop != null ? upperTop.longValue() : 0L)) / 2;
        }
        return num.longValue();
    }
}
