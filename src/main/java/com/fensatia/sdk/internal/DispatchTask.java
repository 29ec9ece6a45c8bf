package com.fensatia.sdk.internal;

final class DispatchTask implements Runnable
{
	private Worker worker;
	private Reporter reporter;

	public DispatchTask(Worker worker, Reporter reporter)
	{
		this.worker = worker;
		this.reporter = reporter;
	}

	private static Object runTask(Object[] x)
	{
		DispatchTask dt = (DispatchTask)x[0];

		slot1 = (slot0 + 119) % 128;
		if ((slot1 % 2) == 0)
		{
			dt.worker.execute(dt.reporter);
			slot1/=0;
		}
		else
		{
			dt.worker.execute(dt.reporter);
		}
		slot1 = (slot0 + 43) % 128;
		if ((slot1 % 2) == 0)
		{
			slot1/=0;
		}
		return null;
	}

	public static Object invoke(Object[] args, int seed, int id, int data)
	{
		return runTask(args);
	}

	private static int slot0 = 0;
	private static int slot1 = 1;
	@Override
	public final void run()
	{
		invoke(new Object[] { this }, -1365791090, 1365791090, System.identityHashCode(this));
	}
}
